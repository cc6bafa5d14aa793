package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Right-archive row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyU0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyU0 INSTANCE = new MappedKeyU0();

    public MappedKeyU0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
