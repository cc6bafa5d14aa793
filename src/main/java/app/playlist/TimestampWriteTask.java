/*
 * Function0 that, when invoked, asks CrashReporter.scheduleDelayedWithMask to run a
 * TimestampStorer for its key, passing 0L and mask 1. The time is therefore written through that
 * scheduler rather than directly inside invoke.
 */
package app.playlist;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;

public final class TimestampWriteTask extends Lambda implements Function0 {
    public final String key;

    @Override  // app.functions.Function0
    public final Object invoke() {
        CrashReporter.scheduleDelayedWithMask(CrashReporter.INSTANCE, 0L, new TimestampStorer(this.key), 1);
        return Unit.INSTANCE;
    }

    public TimestampWriteTask(String str) {
        super(0);

        this.key = str;
    }
}
