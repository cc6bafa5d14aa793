package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the short-press OK row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyU1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyU1 INSTANCE = new MappedKeyU1();

    public MappedKeyU1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
