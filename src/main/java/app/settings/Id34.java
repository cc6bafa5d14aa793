/*
 * Returns the constant 34 for any state. SettingsScreen passes it fifth for the palette-style row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id34 extends Lambda implements Function1 {
    public static final Id34 INSTANCE = new Id34();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 34;
    }

    public Id34() {
        super(1);
    }
}
