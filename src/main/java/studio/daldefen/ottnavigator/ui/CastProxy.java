/*
 * Frame that holds a media route (cast) button only when the castEnabled setting is on; the
 * setting is read once, in the constructor.
 */
package studio.daldefen.ottnavigator.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.mediarouter.app.MediaRouteButton;

import app.settings.Settings;

public final class CastProxy extends FrameLayout {
    public final MediaRouteButton button;

    public CastProxy(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        if (Settings.getBoolean(Settings.castEnabled, false, 1, null)) {
            // The button fills the frame and is clickable, but it does not take focus itself.
            MediaRouteButton button = new MediaRouteButton(context);
            button.setClickable(true);
            button.setFocusable(false);
            this.button = button;
            addView(button, new FrameLayout.LayoutParams(-1, -1));
            return;
        }
        this.button = null;
    }

    /**
     * Null whenever casting was off at construction, so callers must check before use.
     */
    public final MediaRouteButton getButton() {
        return this.button;
    }
}
