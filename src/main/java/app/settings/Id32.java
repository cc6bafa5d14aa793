/*
 * Returns the constant 32 for any state. SettingsScreen passes it fifth for the transparent-window
 * row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id32 extends Lambda implements Function1 {
    public static final Id32 INSTANCE = new Id32();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 32;
    }

    public Id32() {
        super(1);
    }
}
