/*
 * Returns the result of SettingsScreen2.instance.buildLocaleMap(), called afresh on each
 * invocation; PipPositionSettings passes it to the vertical-swipe right-column entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConfigDefaultO extends Lambda implements Function1 {
    public static final ConfigDefaultO INSTANCE = new ConfigDefaultO();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultO() {
        super(1);
    }
}
