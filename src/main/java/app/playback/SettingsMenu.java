/*
 * Both showMenu forms end in SettingsScreen2.openSettings with false on the given activity; the
 * static one takes the menu as its first argument and calls the instance method.
 */
package app.playback;

import android.app.Activity;

import app.settings.SettingsScreen2;

/**
 * Opens the app settings from a settings entry or an activity callback. reloadPending marks that
 * a change asks for the menu to be rebuilt.
 */
public final class SettingsMenu {
    public boolean reloadPending;

    public final void showMenu(Activity activity) {
        SettingsScreen2.INSTANCE.openSettings(activity, false);
    }

    public static void showMenu(SettingsMenu menu, Activity activity) {
        menu.showMenu(activity);
    }
}
