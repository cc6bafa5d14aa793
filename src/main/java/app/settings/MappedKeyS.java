package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F6 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyS extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyS INSTANCE = new MappedKeyS();

    public MappedKeyS() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
