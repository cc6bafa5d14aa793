package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F4 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyM extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyM INSTANCE = new MappedKeyM();

    public MappedKeyM() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
