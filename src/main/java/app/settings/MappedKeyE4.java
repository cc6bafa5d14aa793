package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the long-press Menu row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyE4 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyE4 INSTANCE = new MappedKeyE4();

    public MappedKeyE4() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
