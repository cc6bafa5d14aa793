/*
 * Runs a task for a numbered slot once enough time has passed since the slot's last recorded time.
 * invoke reads the offset stored under the slot in the cached entry's attributes and adds the base
 * that TimestampStorer subtracts, giving seconds since the epoch. If that time plus delayMillis is
 * already behind CrashReporter's adjusted clock, it posts a DelayedInvokeTask on the main handler.
 * The task receives a callback that writes the current time back under the same slot, which
 * restarts the wait.
 */
package app.playlist;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.lazy.Closeables;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import kotlin.text.StringsKt;

public final class ThrottledTaskScheduler extends Lambda implements Function0 {
    public final long delayMillis;

    /**
     * Used in decimal form as the attribute key, matching the key TimestampStorer writes.
     */
    public final int slot;

    /**
     * Receives a callback that records the run time; it is expected to invoke that callback to
     * restart the slot's wait.
     */
    public final Function1<Function0<Unit>, Unit> task;
    public ThrottledTaskScheduler(int i, long j, Function1<? super Function0<Unit>, Unit> function1) {
        super(0);
        this.slot = i;
        this.delayMillis = j;

        this.task = (Function1<Function0<Unit>, Unit>) (Function1) function1;
    }

    @Override  // app.functions.Function0
    public final Object invoke() {
        String slotKey = String.valueOf(this.slot);

        CacheEntry entry = CacheKey.instance.getEntry();
        Map<String, String> map = entry == null ? null : entry.attributes;
        String storedValue = map != null ? map.get(slotKey) : null;

        Integer parsed = storedValue != null ? StringsKt.toIntOrNull(storedValue) : null;
        // A missing or non-numeric value counts as 0, so storedTime falls back to the base; e.g. a
        // stored "3600" gives 1625773338 seconds.
        int storedTime = (parsed != null ? parsed : 0) + 1625769738;


        // Runs the task once the stored time plus the delay has passed
        if (this.delayMillis > 0 || storedTime <= 0) {
            long millis = this.delayMillis + Closeables.secondsToMillis(storedTime);

            CrashReporter companion = CrashReporter.INSTANCE;
            // Uses the same clockOffset-adjusted clock as TimestampStorer, so stored times and
            // this comparison agree.
            if (millis < System.currentTimeMillis() + CrashReporter.clockOffset) {

                Function1<Function0<Unit>, Unit> function1 = this.task;


                int delayValue = Integer.valueOf(-1).intValue();

                long postDelay = delayValue;

                DelayedInvokeTask messageTask = new DelayedInvokeTask(null, null, null, function1, slotKey);

                // A non-positive delay posts to the main handler at once; a positive one waits
                // that many milliseconds.
                if (postDelay <= 0) {

                    CrashReporter.mainHandler.getValue().post(messageTask);

                } else {

                    CrashReporter.mainHandler.getValue().postDelayed(messageTask, postDelay);
                }
            }
        }
        return Unit.INSTANCE;
    }


}
