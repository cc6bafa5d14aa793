package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the short-press Right row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyR0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyR0 INSTANCE = new MappedKeyR0();

    public MappedKeyR0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
