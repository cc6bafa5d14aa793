/*
 * Recomputes CrashReporter.clockOffset from the stored sync interval each time it is invoked,
 * ignoring the state and returning Unit.
 */
package app.settings;

import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class SyncIntervalUpdate extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.SyncIntervalUpdate INSTANCE = new app.settings.SyncIntervalUpdate();

    public SyncIntervalUpdate() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-30230322854300L);
        CrashReporter reporter = CrashReporter.INSTANCE;
        // The stored number is scaled by 60000, so a value of 5 gives 300000 ms; the long literal
        // keeps the product in long arithmetic.
        CrashReporter.clockOffset = Settings.getNumber$default(Settings.syncIntervalKey, false, 1, null) * 60000L;
        return Unit.INSTANCE;
    }
}
