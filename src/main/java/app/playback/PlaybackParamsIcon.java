package app.playback;

import app.collections.LambdaBase;
import functions.Function0;

/**
 * Shared icon supplier for the playback parameters item. It returns the same constant on every
 * call.
 */
public final class PlaybackParamsIcon extends LambdaBase implements Function0 {
    public static final /* synthetic */ PlaybackParamsIcon INSTANCE;

    public PlaybackParamsIcon() {
        super(0);
    }

    static {
        INSTANCE = new PlaybackParamsIcon();
    }

    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.L;
    }
}
