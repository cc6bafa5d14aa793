/*
 * Returns the constant 70 for any state. SettingsScreen passes it fifth for the text-colour row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id70 extends Lambda implements Function1 {
    public static final Id70 INSTANCE = new Id70();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 70;
    }

    public Id70() {
        super(1);
    }
}
