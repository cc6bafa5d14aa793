/*
 * Returns the fixed IconValue.Q constant for any state. SettingsItems uses it as the fifth, icon,
 * argument of the TIME_OFFSET_MINUTES entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.strings.StringDecoder;

public final class QIconSupplier extends Lambda implements Function1 {
    public static final QIconSupplier INSTANCE = new QIconSupplier();

    public QIconSupplier() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        // The cast only checks the argument type; the result never depends on it.
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-15356851108252L);
        return MaterialDrawableBuilder.IconValue.Q;
    }
}
