/*
 * Returns SettingsScreen2.SettingsDefaults.hiddenByDefault for any argument, as ReloadAction does;
 * it fills the twelfth argument of the EPG frequency child.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ServerAction extends Lambda implements Function1 {
    public static final ServerAction INSTANCE = new ServerAction();

    public ServerAction() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        return SettingsScreen2.SettingsDefaults.hiddenByDefault;
    }
}
