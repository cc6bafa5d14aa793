/*
 * Supplies IconValue.r2 for any ServiceSetupState; the argument is cast but never changes the
 * result, and a different non-null type throws ClassCastException.
 */
package app.playback;

import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IconProvider extends Lambda implements Function1 {
    public static final IconProvider INSTANCE = new IconProvider();

    public IconProvider() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState state = (ServiceSetupState) it;
        StringDecoder.decode(-257708970719644L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.r2;
    }
}
