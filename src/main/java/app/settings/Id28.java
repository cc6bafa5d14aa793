/*
 * Returns the constant 28 for any state. SettingsScreen passes it fifth for the text-shadow-size
 * row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id28 extends Lambda implements Function1 {
    public static final Id28 INSTANCE = new Id28();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 28;
    }

    public Id28() {
        super(1);
    }
}
