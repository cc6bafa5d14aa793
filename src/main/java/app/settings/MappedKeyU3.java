package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the long-press Right row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyU3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyU3 INSTANCE = new MappedKeyU3();

    public MappedKeyU3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
