package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F10 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyF0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyF0 INSTANCE = new MappedKeyF0();

    public MappedKeyF0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
