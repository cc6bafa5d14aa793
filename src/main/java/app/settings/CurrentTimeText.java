/*
 * Supplies the subtitle for the time row: the current time, shifted by CrashReporter.clockOffset
 * and formatted by TimeFormatter.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import app.settings2.TimeFormatter;
import kotlin.jvm.functions.Function1;

public final class CurrentTimeText extends Lambda implements Function1 {
    public static final CurrentTimeText INSTANCE = new CurrentTimeText();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        // Both branches differ only in the second argument, which always equals
        // Settings.autoTimeSetting. For example, with the setting on, the call is
        // formatTimeWith12h(now + offset, true).
        return Settings.getBoolean(Settings.autoTimeSetting, false, 1, null) ?
                TimeFormatter.formatTimeWith12h(System.currentTimeMillis() + CrashReporter.clockOffset, true) :
                TimeFormatter.formatTimeWith12h(System.currentTimeMillis() + CrashReporter.clockOffset, false);
    }

    public CurrentTimeText() {
        super(1);
    }
}
