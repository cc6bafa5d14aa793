package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Page Down row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyW2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyW2 INSTANCE = new MappedKeyW2();

    public MappedKeyW2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
