package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F5 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyP extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyP INSTANCE = new MappedKeyP();

    public MappedKeyP() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
