/*
 * Converts the TIME_OFFSET_MINUTES setting to milliseconds, stores it in the static
 * CrashReporter.pendingOffset, and returns Unit. SettingsItems attaches it as the fourteenth
 * argument of the TIME_OFFSET_MINUTES entry.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class IntervalMinutesSetter extends Lambda implements Function1 {
    public static final IntervalMinutesSetter INSTANCE = new IntervalMinutesSetter();

    public IntervalMinutesSetter() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-15567304505756L);
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // The cast to long happens before the multiply, so the product is computed in long: 720
        // minutes gives 43,200,000 and -30 gives -1,800,000.
        CrashReporter.pendingOffset = ((long) Settings.getInt(Settings.TIME_OFFSET_MINUTES, false, 1, null)) * 60000;
        return Unit.INSTANCE;
    }
}
