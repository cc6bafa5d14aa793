package app.playback;

import app.collections.LambdaBase;
import functions.Function0;

/**
 * Shared icon supplier for the tracks item. It returns the same constant on every call.
 */
public final class TracksIcon extends LambdaBase implements Function0 {
    public static final /* synthetic */ TracksIcon INSTANCE;

    public TracksIcon() {
        super(0);
    }

    static {
        INSTANCE = new TracksIcon();
    }

    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.J2;
    }
}
