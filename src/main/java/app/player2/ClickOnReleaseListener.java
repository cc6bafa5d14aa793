/*
 * Turns a touch release into a click: on ACTION_UP it calls performClick and consumes the event,
 * while every other action returns false so the view's normal touch handling continues.
 */
package app.player2;

import android.view.MotionEvent;
import android.view.View;

public final class ClickOnReleaseListener implements View.OnTouchListener {
    // Singleton constant
    public static final ClickOnReleaseListener INSTANCE = new ClickOnReleaseListener();

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
            return true;
        }
        return false;
    }
}
