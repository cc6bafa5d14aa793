package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Channel Down row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyP2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyP2 INSTANCE = new MappedKeyP2();

    public MappedKeyP2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
