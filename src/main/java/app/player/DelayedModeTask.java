/*
 * Runnable that queues one timed start/end task on a DelayedTaskQueue and then calls the queue's
 * postAt with that task's due time. With skipIfBusy set it does nothing while the queue still
 * holds tasks. With clearFirst set it drops every pending task before adding its own.
 */
package app.player;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class DelayedModeTask implements Runnable {
    public final DelayedTaskQueue scheduler;
    public final long delayMs;
    public final Function0 onStart;
    public final Function0 onEnd;
    public final boolean clearFirst;
    public final boolean skipIfBusy;

    @Override
    public final void run() {
        DelayedTaskQueue queueOwner = this.scheduler;
        long delay = this.delayMs;
        Function0 start = this.onStart;
        Function0 end = this.onEnd;
        boolean clear = this.clearFirst;
        boolean skip = this.skipIfBusy;
        Objects.requireNonNull(queueOwner);
        if (!skip || queueOwner.queue.isEmpty()) {
            if (clear) {
                queueOwner.queue.clear();
            }

            // The due time uses the same clock plus CrashReporter.clockOffset as the rest of the
            // player. For example, a delayMs of 500 makes the task due half a second after now.
            long runAt = System.currentTimeMillis() + CrashReporter.clockOffset + delay;
            DelayedTaskQueue.Task task = new DelayedTaskQueue.Task(runAt, start, end);
            queueOwner.queue.addLast(task);
            queueOwner.postAt(queueOwner, runAt);
        }

    }

    public DelayedModeTask(DelayedTaskQueue scheduler, long delayMs, Function0 onStart, Function0 onEnd, boolean clearFirst, boolean skipIfBusy) {
        this.scheduler = scheduler;
        this.delayMs = delayMs;
        this.onStart = onStart;
        this.onEnd = onEnd;
        this.clearFirst = clearFirst;
        this.skipIfBusy = skipIfBusy;
    }
}
