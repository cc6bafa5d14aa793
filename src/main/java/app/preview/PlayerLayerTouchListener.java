/*
 * Forwards every touch event on the player layer to the gesture detector and always returns true.
 * The view thus consumes the whole touch sequence and receives the later move and up events.
 */
package app.preview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class PlayerLayerTouchListener implements View.OnTouchListener {
    public final GestureDetector gestureDetector;

    @Override public final boolean onTouch(View view, MotionEvent motionEvent) {
        gestureDetector.onTouchEvent(motionEvent);
        return true;
    }

    public PlayerLayerTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
