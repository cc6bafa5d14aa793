package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the F3 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyI extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyI INSTANCE = new MappedKeyI();

    public MappedKeyI() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
