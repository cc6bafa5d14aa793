/*
 * Returns the result of SettingsScreen2.instance.buildLocaleMap(), calling it again on each
 * invocation; PipPositionSettings passes it to the horizontal-swipe center entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ConfigDefaultA extends Lambda implements Function1 {
    public static final ConfigDefaultA INSTANCE = new ConfigDefaultA();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        return SettingsScreen2.instance.buildLocaleMap();
    }

    public ConfigDefaultA() {
        super(1);
    }
}
