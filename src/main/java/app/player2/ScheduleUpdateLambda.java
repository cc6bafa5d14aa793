/*
 * Passes an UpdateAllLambda carrying the same id to the crash reporter's scheduleDelayed$default,
 * which then decides when the all-channel update runs.
 */
package app.player2;

import app.config.CrashReporter;

public final class ScheduleUpdateLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final long id;

    public ScheduleUpdateLambda(long id) {
        super(0);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        CrashReporter.scheduleDelayed$default(CrashReporter.INSTANCE, 0L, new UpdateAllLambda(this.id), 1);
        return kotlin.Unit.INSTANCE;
    }
}
