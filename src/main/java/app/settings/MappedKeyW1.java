package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Volume Up row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyW1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyW1 INSTANCE = new MappedKeyW1();

    public MappedKeyW1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
