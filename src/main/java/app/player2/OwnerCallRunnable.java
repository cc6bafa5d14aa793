/*
 * Posted task that asks a search dialog to update its counts. Any exception from that call is sent
 * to the crash reporter instead of escaping run.
 */
package app.player2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class OwnerCallRunnable implements Runnable {
    public final SearchDialog owner;

    public OwnerCallRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, SearchDialog searchDialog) {
        this.owner = searchDialog;
    }

    @Override
    public final void run() {
        try {
            this.owner.updateCounts();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
