/*
 * Returns whatever buildLocaleMap gives on the shared SettingsScreen2 instance at each call,
 * ignoring the state; KeyLayout puts it in the ninth slot of the KEY_MUTE row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MappedKeyG2 extends Lambda<Map<String, String>> implements Function1<ServiceSetupState, Map<String, String>> {
    public static final MappedKeyG2 INSTANCE = new MappedKeyG2();

    public MappedKeyG2() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
