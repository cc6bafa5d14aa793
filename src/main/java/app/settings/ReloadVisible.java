/*
 * A predicate passed in the twelfth argument of MainSettingsGroup's own constructor.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ReloadVisible extends Lambda implements Function1 {
    public static final ReloadVisible INSTANCE = new ReloadVisible();

    public ReloadVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        ServiceSetupState context = (ServiceSetupState) it;
        // True only when hiddenByDefault, isEnabled and the stored extendedKey flag all hold and
        // hasCode is false; the flag reads false when unset, and && stops at the first false, so
        // the setting is read last.
        return Boolean.valueOf(SettingsScreen2.SettingsDefaults.hiddenByDefault && context.isEnabled && !context.hasCode && Settings.getBoolean$default(Settings.extendedKey, false, 1, null));
    }
}
