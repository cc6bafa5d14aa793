package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F7 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyW extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyW INSTANCE = new MappedKeyW();

    public MappedKeyW() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
