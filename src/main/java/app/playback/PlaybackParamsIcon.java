/*
 * Shared stateless function returning the fixed material icon value for the playback-parameters
 * menu row; every call returns the same constant.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PlaybackParamsIcon extends Lambda implements Function0 {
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
