/*
 * Forwards every intercepted grid key event, key downs and key ups alike, to the controller's
 * current key listener, with the controller's recycler view as the view.
 */
package input;

import android.view.KeyEvent;

import androidx.leanback.widget.BaseGridView;

import app.grid.GridItemController;

/**
 * Hands every key event that reaches a leanback grid to the controller's key listener first; the
 * listener consuming it stops the grid's own handling.
 */
public final class KeyInterceptListener implements BaseGridView.OnKeyInterceptListener {
    public final GridItemController<?> owner;

    public KeyInterceptListener(GridItemController<?> owner) {
        this.owner = owner;
    }

    @Override
    public boolean onInterceptKeyEvent(KeyEvent event) {
        android.view.View.OnKeyListener listener = owner.getKeyListener();
        // When no listener is set the result is false, so the grid handles the key itself.
        return listener != null && listener.onKey(owner.getRecyclerView(), event.getKeyCode(), event);
    }
}
