package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the long-press Left row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyR3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyR3 INSTANCE = new MappedKeyR3();

    public MappedKeyR3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
