/*
 * Predicate that is true exactly when AppUi does not report TV mode.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.settings2.AppUi;
import app.strings.StringDecoder;

public final class NotApi26Check extends Lambda implements Function1 {

    public static final NotApi26Check INSTANCE = new NotApi26Check();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-25072067131804L);
        // XOR with true negates the flag: isTvMode() true gives false, and false gives true.
        return Boolean.valueOf(true ^ AppUi.INSTANCE.isTvMode());
    }

    public NotApi26Check() {
        super(1);
    }
}
