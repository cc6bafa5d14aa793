/*
 * Returns the constant 35 for any state. SettingsScreen passes it fifth for the wallpaper row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id35 extends Lambda implements Function1 {
    public static final Id35 INSTANCE = new Id35();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 35;
    }

    public Id35() {
        super(1);
    }
}
