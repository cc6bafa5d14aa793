package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Play/Pause row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyZ2 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyZ2 INSTANCE = new MappedKeyZ2();

    public MappedKeyZ2() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
