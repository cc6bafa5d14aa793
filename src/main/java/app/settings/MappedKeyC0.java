package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the F9 row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyC0 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyC0 INSTANCE = new MappedKeyC0();

    public MappedKeyC0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
