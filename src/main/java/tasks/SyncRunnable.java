/*
 * One task of a parallel load, in one of two modes picked by the constructor used, with a null
 * running flag marking the single-item mode. In that mode run invokes the task once and records
 * any Throwable in the shared failures list. In batch mode it feeds each element of the batch to
 * the handler and checks the shared flag before each one. A handler result of 2 clears the flag,
 * which stops this batch and every other batch that shares it.
 */
package tasks;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.config.CrashReporter;

import kotlin.jvm.functions.Function1;

/**
 * One task of a parallel load on a thread pool. Either it runs the task for one item (a source, a
 * page, a day, a channel) and keeps a failure in the shared list, or it runs the handler for each
 * item of a batch while the shared flag stays set; a handler result of 2 clears the flag and so
 * stops every batch.
 */
public final class SyncRunnable implements Runnable {
    public final Function1<Object, ?> task;
    public final Object item;
    public final List<Object> failures;
    public final AtomicBoolean running;

    @SuppressWarnings("unchecked")
    public SyncRunnable(Function1<?, ?> task, Object item, List<?> failures) {
        this.task = (Function1<Object, ?>) task;
        this.item = item;
        this.failures = (List<Object>) failures;
        // A null running flag is what run checks to take the single-item path.
        this.running = null;
    }

    @SuppressWarnings("unchecked")
    public SyncRunnable(AtomicBoolean running, List<?> batch, Function1<?, ?> handler) {
        this.task = (Function1<Object, ?>) handler;
        this.item = batch;
        // failures is null in batch mode, so a handler exception is not recorded and leaves run.
        this.failures = null;
        this.running = running;
    }

    @Override
    public void run() {
        if (running == null) {
            try {
                task.invoke(item);
            } catch (Throwable t) {
                // Several runnables add to the same list from pool threads, so the list must
                // accept concurrent adds.
                failures.add(t);
                CrashReporter.reportCrash(t, null);
            }
            return;
        }
        for (Object each : (List<?>) item) {
            // The flag is checked before each element. For batch [a, b, c], a result of 2 for a
            // skips b and c, and any other batch stops before its next element.
            if (!running.get()) {
                return;
            }
            Object result = task.invoke(each);
            // Any Number whose intValue is 2 counts, so 2L or 2.7 stop the batches too; null and
            // every other result let the loop go on.
            if (result instanceof Number && ((Number) result).intValue() == 2) {
                running.set(false);
            }
        }
    }
}
