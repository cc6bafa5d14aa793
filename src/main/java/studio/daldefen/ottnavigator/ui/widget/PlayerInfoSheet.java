/*
 * Opens a ChannelMenuLauncher for the controller on its activity, built with 0 as the second
 * argument and nulls after it, while PlayerSheetOpener builds the launcher with 5 and the current
 * channel.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player2.ChannelMenuLauncher;

import app.player.PlaybackController;

public final class PlayerInfoSheet extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerInfoSheet INSTANCE = new PlayerInfoSheet();

    public PlayerInfoSheet() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        new ChannelMenuLauncher(playbackController, 0, null, null, null, 30).open(playbackController.activity);
        return kotlin.Unit.INSTANCE;
    }
}
