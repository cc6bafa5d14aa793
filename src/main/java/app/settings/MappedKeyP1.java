package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the blue button row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyP1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyP1 INSTANCE = new MappedKeyP1();

    public MappedKeyP1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
