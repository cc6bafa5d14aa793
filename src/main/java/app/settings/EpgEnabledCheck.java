/*
 * Predicate on the setup state, true only when the shared SettingsScreen2.State.active flag is
 * set, the state does not expire soon, and it is enabled.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class EpgEnabledCheck extends Lambda implements Function1 {
    public static final EpgEnabledCheck INSTANCE = new EpgEnabledCheck();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        return SettingsScreen2.State.active && !state.expiresSoon && state.isEnabled;
    }

    public EpgEnabledCheck() {
        super(1);
    }
}
