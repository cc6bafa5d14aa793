/*
 * Singleton one-argument function that returns MaterialDrawableBuilder.IconValue.ENTRY_ICON for
 * any ServiceSetupState; the state is only cast, so every call yields the same icon value.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings.ServiceSetupState;
import app.strings.StringDecoder;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public final class IconProvider2 extends Lambda implements Function1 {
    public static final IconProvider2 INSTANCE = new IconProvider2();

    @Override
    public Object invoke(Object value) {
        ServiceSetupState state = (ServiceSetupState) value;
        StringDecoder.decode(-257902244247964L);
        return MaterialDrawableBuilder.IconValue.ENTRY_ICON;
    }

    public IconProvider2() {
        super(1);
    }
}
