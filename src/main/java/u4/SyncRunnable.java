/*
 * Invokes the loader once on its item and discards the result. Any Exception is added to the
 * shared errors list and then reported.
 */
package u4;

import java.util.List;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;

/**
 * One unit of a parallel load: runs the loader on one item on a pool thread. A failure is
 * reported and kept in the shared list, so one bad item does not stop the others.
 */
public final class SyncRunnable implements Runnable {
    public final Function1 loader;
    public final Object item;
    public final List<Object> errors;

    public SyncRunnable(Function1 loader, Object item, List errors) {
        this.loader = loader;
        this.item = item;
        this.errors = errors;
    }

    @Override
    public void run() {
        try {
            loader.invoke(item);
        } catch (Exception e) {
            // Several runnables add to the same list from pool threads, so it must accept
            // concurrent adds.
            errors.add(e);
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
