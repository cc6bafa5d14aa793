package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the short-press Right row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyR0 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyR0 INSTANCE = new MappedKeyR0();

    public MappedKeyR0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
