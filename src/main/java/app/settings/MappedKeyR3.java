package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the long-press Left row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyR3 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyR3 INSTANCE = new MappedKeyR3();

    public MappedKeyR3() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
