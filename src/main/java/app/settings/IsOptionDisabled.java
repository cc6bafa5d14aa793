package app.settings;

import app.collections.Lambda;
import za.Function1;

/**
 * Enables the language entry only while optionDisabledSetting is false.
 */
public final class IsOptionDisabled extends Lambda implements Function1 {
    public static final IsOptionDisabled INSTANCE = new IsOptionDisabled();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return !Settings.getBoolean(Settings.optionDisabledSetting, false, 1, null);
    }

    public IsOptionDisabled() {
        super(1);
    }
}
