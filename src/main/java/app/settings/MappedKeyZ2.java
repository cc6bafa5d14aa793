package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the Play/Pause row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyZ2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyZ2 INSTANCE = new MappedKeyZ2();

    public MappedKeyZ2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
