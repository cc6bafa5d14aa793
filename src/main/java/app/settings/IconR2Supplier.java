/*
 * Returns the fixed IconValue.r2 constant for any state. SettingsItems uses it as the fifth, icon,
 * argument of the backup group (items[9]).
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.strings.StringDecoder;

public final class IconR2Supplier extends Lambda implements Function1 {
    public static final IconR2Supplier INSTANCE = new IconR2Supplier();

    public IconR2Supplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast only checks the argument type; the result never depends on it.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-27885270710684L);
        return MaterialDrawableBuilder.IconValue.r2;
    }
}
