/*
 * Shared stateless function returning the fixed material icon value used as the codec-switch menu
 * row's icon; every call returns the same constant.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class CodecSwitchIcon extends Lambda implements Function0 {
    public static final /* synthetic */ CodecSwitchIcon INSTANCE;

    public CodecSwitchIcon() {
        super(0);
    }

    static {
        INSTANCE = new CodecSwitchIcon();
    }

    public Object invoke() {
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.i1;
    }
}
