package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the blue button row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyP1 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyP1 INSTANCE = new MappedKeyP1();

    public MappedKeyP1() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
