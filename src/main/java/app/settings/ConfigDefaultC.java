/*
 * Returns the result of SettingsScreen2.instance.buildLocaleMap(), called afresh on each
 * invocation; PipPositionSettings passes it to the center-left double-tap entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConfigDefaultC extends Lambda implements Function1 {
    public static final ConfigDefaultC INSTANCE = new ConfigDefaultC();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultC() {
        super(1);
    }
}
