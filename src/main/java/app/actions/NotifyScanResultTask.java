/*
 * Runnable that hands a list of scan results to LocalFileImporter.handleFiles on whatever thread
 * runs it. Any Exception is reported to CrashReporter instead of escaping into the handler loop.
 */
package app.actions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.config.CrashReporter;

public final class NotifyScanResultTask implements Runnable {
    public final LocalFileImporter $host;
    public final ArrayList $targets;

    /**
     * Only the host and the list are kept. The three reference arguments are ignored, so run
     * performs no liveness check first.
     */
    public NotifyScanResultTask(WeakReference ownerRef, WeakReference viewRef, WeakReference activityRef, LocalFileImporter localFileImporter, ArrayList arrayList) {
        this.$host = localFileImporter;
        this.$targets = arrayList;
    }

    @Override
    public final void run() {
        try {
            LocalFileImporter.handleFiles(this.$host, this.$targets);
        } catch (Exception e10) {
            CrashReporter.INSTANCE.reportCrash(e10, null);
        }
    }
}
