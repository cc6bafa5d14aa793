package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F2 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyF extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyF INSTANCE = new MappedKeyF();

    public MappedKeyF() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
