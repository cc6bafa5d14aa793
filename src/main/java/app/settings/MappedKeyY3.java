package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the long-press Up row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyY3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyY3 INSTANCE = new MappedKeyY3();

    public MappedKeyY3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
