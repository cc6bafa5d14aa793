/*
 * Returns the constant 29 for any state. SettingsScreen passes it fifth for the font-style row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id29 extends Lambda implements Function1 {
    public static final Id29 INSTANCE = new Id29();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 29;
    }

    public Id29() {
        super(1);
    }
}
