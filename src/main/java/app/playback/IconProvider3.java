/*
 * Stateless function shared through INSTANCE. It accepts a ServiceSetupState but never reads it,
 * and it returns the same MaterialDrawableBuilder icon value for every input.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import kotlin.jvm.functions.Function1;

public final class IconProvider3 extends Lambda implements Function1 {
    public static final IconProvider3 INSTANCE = new IconProvider3();

    public IconProvider3() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState state = (ServiceSetupState) p0;

        StringDecoder.decode(-259066180385180L);
        return net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.e0;
    }
}
