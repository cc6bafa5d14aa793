package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the short-press Menu row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyJ2 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyJ2 INSTANCE = new MappedKeyJ2();

    public MappedKeyJ2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
