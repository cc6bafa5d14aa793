/*
 * Returns the constant 31 for any state. SettingsScreen passes it fifth for the screen-margins
 * row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id31 extends Lambda implements Function1 {
    public static final Id31 INSTANCE = new Id31();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 31;
    }

    public Id31() {
        super(1);
    }
}
