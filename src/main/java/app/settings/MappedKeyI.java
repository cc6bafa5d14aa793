package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F3 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyI extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyI INSTANCE = new MappedKeyI();

    public MappedKeyI() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
