/*
 * Predicate that is true when the stored toggleSetting boolean is off.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class ToggleSettingOffCheck extends Lambda implements Function1 {

    public static final ToggleSettingOffCheck INSTANCE = new ToggleSettingOffCheck();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-24243138443676L);
        // Settings.getBoolean is called on each invocation, so the result follows the value stored
        // at that moment.
        return Boolean.valueOf(!Settings.getBoolean(Settings.toggleSetting, false, 1, null));
    }

    public ToggleSettingOffCheck() {
        super(1);
    }
}
