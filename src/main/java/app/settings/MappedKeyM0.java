package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F12 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyM0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyM0 INSTANCE = new MappedKeyM0();

    public MappedKeyM0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
