/*
 * Returns the constant 30 for any state. SettingsScreen passes it fifth for the animations row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id30 extends Lambda implements Function1 {
    public static final Id30 INSTANCE = new Id30();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 30;
    }

    public Id30() {
        super(1);
    }
}
