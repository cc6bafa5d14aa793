/*
 * Filter that updateVisibility uses to find which children of a container are shown: true only for
 * views whose visibility is View.VISIBLE (0), so INVISIBLE and GONE views count as absent.
 */
package app.launcher;

import android.view.View;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class VisibleViewPredicate extends Lambda implements Function1 {
    public static final VisibleViewPredicate INSTANCE = new VisibleViewPredicate();

    public VisibleViewPredicate() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        View view = (View) obj;
        StringDecoder.decode(-181499071019420L);
        return view.getVisibility() == 0;
    }
}
