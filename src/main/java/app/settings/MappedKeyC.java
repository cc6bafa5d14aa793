package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F1 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyC extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyC INSTANCE = new MappedKeyC();

    public MappedKeyC() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
