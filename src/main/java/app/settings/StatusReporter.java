/*
 * A Runnable that opens a TextDialog titled Status on the owner's activity, fed by a
 * DrainQueueSupplier over the shared queue. Because the queue is a ConcurrentLinkedQueue, other
 * threads can add to it while the dialog reads it.
 */
package app.settings;

import app.config.CrashReporter;
import app.player2.TextDialog;
import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class StatusReporter implements Runnable {
    public final ConcurrentLinkedQueue queue;
    public final ServiceSetupState owner;

    public StatusReporter(WeakReference menuState,
                   WeakReference log,
                   WeakReference host,
                   ServiceSetupState owner,
                   ConcurrentLinkedQueue queue) {
        this.owner = owner;
        this.queue = queue;
    }

    @Override
    public final void run() {
        try {
            new TextDialog("Status", null, new DrainQueueSupplier(queue), 2).execute(owner.activity);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
