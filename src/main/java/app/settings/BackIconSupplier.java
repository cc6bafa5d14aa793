/*
 * Maps any ServiceSetupState to the fixed IconValue.B2 constant, whatever the state holds.
 * SettingsItems puts it in the fifth, icon, argument of the USER_EXPERIENCE_LEVEL entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.strings.StringDecoder;

public final class BackIconSupplier extends Lambda implements Function1 {
    public static final BackIconSupplier INSTANCE = new BackIconSupplier();

    public BackIconSupplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast only checks the argument type; the result never depends on it.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-29006257174940L);
        return MaterialDrawableBuilder.IconValue.B2;
    }
}
