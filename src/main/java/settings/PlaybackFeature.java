/*
 * Holds one constant alias: MENU_FLAG is the same KeyAction as CHANNEL_LIST_GUIDE, so the two
 * names compare equal.
 */
package settings;

import app.settings.KeyAction;

/** Player actions that the player's menus request by name. */
public final class PlaybackFeature {
    /** The menu's guide item: the channel list with the TV guide. */
    public static final KeyAction MENU_FLAG = KeyAction.CHANNEL_LIST_GUIDE;

    private PlaybackFeature() {
    }
}
