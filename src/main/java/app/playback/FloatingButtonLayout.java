/*
 * Moves a view inside a FrameLayout to its bottom-end corner with a 20-pixel right margin.
 * AppContext.onCreate installs it as MainFragment.buttonLayout.
 */
package app.playback;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.strings.StringDecoder;

public final class FloatingButtonLayout extends Lambda implements Function1 {
    public static final FloatingButtonLayout INSTANCE = new FloatingButtonLayout();

    @Override
    public Object invoke(Object o) {
        View view = (View) o;
        StringDecoder.decode(-254028183746972L);
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params == null) {
            // A view with no layout params fails here. Params of any type other than
            // FrameLayout.LayoutParams fail the cast below instead.
            throw new NullPointerException(StringDecoder.decode(-254036773681564L));
        }
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) params;
        // 8388693 is Gravity.BOTTOM | Gravity.END (0x50 | 0x800005), so the corner moves to
        // bottom-left in right-to-left layouts.
        layoutParams.gravity = 8388693;
        layoutParams.rightMargin = 20;
        view.setLayoutParams(layoutParams);
        return Unit.INSTANCE;
    }

    public FloatingButtonLayout() {
        super(1);
    }
}
