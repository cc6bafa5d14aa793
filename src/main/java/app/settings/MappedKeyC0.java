package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F9 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyC0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyC0 INSTANCE = new MappedKeyC0();

    public MappedKeyC0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
