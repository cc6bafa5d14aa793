package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the short-press Menu row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyJ2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyJ2 INSTANCE = new MappedKeyJ2();

    public MappedKeyJ2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
