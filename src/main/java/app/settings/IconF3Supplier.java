/*
 * Returns the fixed IconValue.f3 constant for any state. SettingsItems passes it to its own super
 * constructor, so the root of the settings tree carries this icon.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.strings.StringDecoder;

public final class IconF3Supplier extends Lambda implements Function1 {
    public static final IconF3Supplier INSTANCE = new IconF3Supplier();

    public IconF3Supplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast only checks the argument type; the result never depends on it.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-20085610101148L);
        return MaterialDrawableBuilder.IconValue.f3;
    }
}
