/*
 * Returns the constant 71 for any state. SettingsScreen passes it fifth for the accent-text-colour
 * row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id71 extends Lambda implements Function1 {
    public static final Id71 INSTANCE = new Id71();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 71;
    }

    public Id71() {
        super(1);
    }
}
