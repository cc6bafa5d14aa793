/*
 * Passes the given PlaybackController to the shared PlayerMenu instance's showChannelPicker, and
 * an argument of any other type fails the cast with ClassCastException.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import app.settings2.PlayerMenu;

public final class HandlePlayerAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final HandlePlayerAction INSTANCE = new HandlePlayerAction();

    public HandlePlayerAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlayerMenu.instance.showChannelPicker((PlaybackController) obj);
        return kotlin.Unit.INSTANCE;
    }
}
