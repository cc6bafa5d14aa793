package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Back row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyD3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyD3 INSTANCE = new MappedKeyD3();

    public MappedKeyD3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
