/*
 * Predicate that is true when ChannelGrouper's preferredChannel returns a non-null channel for the
 * controller's current channel, and false when it returns null.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.catalog.ChannelGrouper;

import app.player.PlaybackController;

public final class PlayerAvailableCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerAvailableCheck INSTANCE = new PlayerAvailableCheck();

    public PlayerAvailableCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        return Boolean.valueOf(ChannelGrouper.INSTANCE.preferredChannel(playbackController.channel) != null);
    }
}
