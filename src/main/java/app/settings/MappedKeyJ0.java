package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F11 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyJ0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyJ0 INSTANCE = new MappedKeyJ0();

    public MappedKeyJ0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
