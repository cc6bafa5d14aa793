package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Right-archive row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyU0 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyU0 INSTANCE = new MappedKeyU0();

    public MappedKeyU0() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
