/*
 * Returns the constant 27 for any state. SettingsScreen passes it fifth for the text-width row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id27 extends Lambda implements Function1 {
    public static final Id27 INSTANCE = new Id27();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 27;
    }

    public Id27() {
        super(1);
    }
}
