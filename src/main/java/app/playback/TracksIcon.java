/*
 * Shared stateless function returning the fixed material icon value for the tracks menu row; every
 * call returns the same constant.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class TracksIcon extends Lambda implements Function0 {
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
