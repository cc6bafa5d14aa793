package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Page Down row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyW2 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyW2 INSTANCE = new MappedKeyW2();

    public MappedKeyW2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
