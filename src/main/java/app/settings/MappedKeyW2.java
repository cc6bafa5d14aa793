/*
 * Returns whatever buildLocaleMap gives on the shared SettingsScreen2 instance at each call,
 * ignoring the state; KeyLayout puts it in the ninth slot of the KEY_PAGE_DOWN row.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import java.util.Map;

public final class MappedKeyW2 extends Lambda<Map<String, String>> implements Function1<ServiceSetupState, Map<String, String>> {
    public static final MappedKeyW2 INSTANCE = new MappedKeyW2();

    public MappedKeyW2() {
        super(1);
    }

    @Override
    public final Map<String, String> invoke(ServiceSetupState changed) {
        return SettingsScreen2.instance.buildLocaleMap();
    }
}
