package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the short-press Up row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyZ0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyZ0 INSTANCE = new MappedKeyZ0();

    public MappedKeyZ0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
