package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the green button row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyI1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyI1 INSTANCE = new MappedKeyI1();

    public MappedKeyI1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
