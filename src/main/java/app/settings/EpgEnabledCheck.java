package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * Visibility rule for the whole EPG group: screen active, state not limited and enabled.
 */
public final class EpgEnabledCheck extends Lambda implements Function1 {
    public static final EpgEnabledCheck INSTANCE = new EpgEnabledCheck();

    @Override
    public Object invoke(Object o1) {
        ServiceSetupState state = (ServiceSetupState) o1;
        return SettingsScreen2.State.active && !state.limited && state.enabled;
    }

    public EpgEnabledCheck() {
        super(1);
    }
}
