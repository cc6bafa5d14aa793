package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Left row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyB3 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyB3 INSTANCE = new MappedKeyB3();

    public MappedKeyB3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
