package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Search row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyZ1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyZ1 INSTANCE = new MappedKeyZ1();

    public MappedKeyZ1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
