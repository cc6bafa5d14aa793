package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

/**
 * True only when the playback state is 1.
 */
public final class ChannelModeCheck extends ab.i_2 implements za.l_2 {
    public static final ChannelModeCheck INSTANCE = new ChannelModeCheck();

    public ChannelModeCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(((PlaybackController) obj).playbackState == 1);
    }
}
