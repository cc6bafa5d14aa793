package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Rewind row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyG3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyG3 INSTANCE = new MappedKeyG3();

    public MappedKeyG3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
