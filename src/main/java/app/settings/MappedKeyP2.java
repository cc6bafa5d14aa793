package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Channel Down row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyP2 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyP2 INSTANCE = new MappedKeyP2();

    public MappedKeyP2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
