/*
 * Returns the result of SettingsScreen2.instance.buildLocaleMap(), called afresh on each
 * invocation; PipPositionSettings passes it to the bottom-left double-tap entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConfigDefaultM extends Lambda implements Function1 {
    public static final ConfigDefaultM INSTANCE = new ConfigDefaultM();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultM() {
        super(1);
    }
}
