package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Choice names for the F8 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyZ extends LambdaBase implements UnaryFunction<ServiceSetupState, String[]> {
    public static final MappedKeyZ INSTANCE = new MappedKeyZ();

    public MappedKeyZ() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
