/*
 * Opens the main fragment's menu from keys that no view has handled. Only the first press of the
 * slash or menu key counts. Other keys, releases and auto-repeats return false, so the event
 * continues on its way.
 */
package app.playback;

import android.view.KeyEvent;
import android.view.View;

import studio.daldefen.ottnavigator.MainFragment;

public final class MenuKeyListener implements View.OnUnhandledKeyEventListener {
    public final MainFragment mainScreen;

    public MenuKeyListener(MainFragment mainScreen) {
        this.mainScreen = mainScreen;
    }

    @Override
    public final boolean onUnhandledKeyEvent(View view, KeyEvent keyEvent) {
        MainFragment fragment = this.mainScreen;
        // Action 0 is KeyEvent.ACTION_DOWN, and together with a repeat count of 0 this means
        // holding the key opens the menu only once.
        if (keyEvent.getAction() != 0 || keyEvent.getRepeatCount() != 0) {
            return false;
        }
        switch (keyEvent.getKeyCode()) {
            case KeyEvent.KEYCODE_SLASH:
            case KeyEvent.KEYCODE_MENU:
                fragment.openMenu(fragment.requireActivity());
                // Returning true consumes the key so nothing else handles it.
                return true;
            default:
                return false;
        }
    }
}
