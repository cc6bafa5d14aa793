/*
 * Shared stateless function returning the fixed material icon value for the resize menu row; every
 * call returns the same constant.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ResizeIcon extends Lambda implements Function0 {
    public static final /* synthetic */ ResizeIcon INSTANCE;

    public ResizeIcon() {
        super(0);
    }

    static {
        INSTANCE = new ResizeIcon();
    }

    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.q2;
    }
}
