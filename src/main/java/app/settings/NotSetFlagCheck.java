/*
 * Returns true when ACCESS_CODE_FLAG is off and false when it is on. SettingsItems passes it as
 * the twelfth argument of the ACCESS_CODE entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class NotSetFlagCheck extends Lambda implements Function1 {
    public static final NotSetFlagCheck INSTANCE = new NotSetFlagCheck();

    public NotSetFlagCheck() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-24045569948060L);
        // The negation is autoboxed to a Boolean as the lambda's Object result.
        return !Settings.getBoolean(Settings.ACCESS_CODE_FLAG, false, 1, null);
    }
}
