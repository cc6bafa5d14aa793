package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the yellow button row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyM1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyM1 INSTANCE = new MappedKeyM1();

    public MappedKeyM1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
