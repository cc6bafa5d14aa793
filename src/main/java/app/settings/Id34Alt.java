/*
 * Also returns 34, like Id34, for any state. SettingsScreen passes it fifth for the parent
 * visual-settings item.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class Id34Alt extends Lambda implements Function1 {
    public static final Id34Alt INSTANCE = new Id34Alt();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return 34;
    }

    public Id34Alt() {
        super(1);
    }
}
