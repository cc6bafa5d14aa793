package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Search row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyZ1 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyZ1 INSTANCE = new MappedKeyZ1();

    public MappedKeyZ1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
