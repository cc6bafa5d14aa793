/*
 * Predicate that returns true exactly when the given PlaybackController's playback state equals 1,
 * the same state that ArchiveAvailableCheck rules out.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class ChannelModeCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChannelModeCheck INSTANCE = new ChannelModeCheck();

    public ChannelModeCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(((PlaybackController) obj).playbackState == 1);
    }
}
