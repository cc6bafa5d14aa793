package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

/**
 * Choice names for the Left-archive row, rebuilt from SettingsScreen2.instance on every call.
 */
public final class MappedKeyI4 extends Lambda<String[]> implements Function1<ServiceSetupState, String[]> {
    public static final MappedKeyI4 INSTANCE = new MappedKeyI4();

    public MappedKeyI4() {
        super(1);
    }

    @Override
    public final String[] invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
