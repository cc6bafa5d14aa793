/*
 * Opens a ChannelMenuLauncher for the controller on its activity, with 5 as the second argument,
 * the current channel in the fifth slot and 12 as the last argument. These arguments are the only
 * difference from PlayerInfoSheet.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player2.ChannelMenuLauncher;

import app.player.PlaybackController;

public final class PlayerSheetOpener extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerSheetOpener INSTANCE = new PlayerSheetOpener();

    public PlayerSheetOpener() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        new ChannelMenuLauncher(playbackController, 5, null, null, playbackController.channel, 12).open(playbackController.activity);
        return kotlin.Unit.INSTANCE;
    }
}
