/*
 * Returns the constant 33 for any state. SettingsScreen passes it fifth for the interface-language
 * row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id33 extends Lambda implements Function1 {
    public static final Id33 INSTANCE = new Id33();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 33;
    }

    public Id33() {
        super(1);
    }
}
