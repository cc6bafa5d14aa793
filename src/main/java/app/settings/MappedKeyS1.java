package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Volume Down row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyS1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyS1 INSTANCE = new MappedKeyS1();

    public MappedKeyS1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
