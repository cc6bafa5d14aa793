package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Mute row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyG2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyG2 INSTANCE = new MappedKeyG2();

    public MappedKeyG2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
