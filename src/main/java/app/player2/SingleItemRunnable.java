/*
 * Deferred task that runs a SearchDialog search for one query string and reports any failure
 * instead of throwing it.
 */
package app.player2;

import java.lang.ref.WeakReference;
import java.util.Collections;

import app.config.CrashReporter;

public final class SingleItemRunnable implements Runnable {
    public final SearchDialog dialog;
    public final String query;

    @Override
    public final void run() {
        try {
            // The query is wrapped as a one-element list, because search takes a list of terms.
            this.dialog.search(Collections.singletonList(this.query));
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    /**
     * All three weak references are ignored. Only the dialog and the query are kept.
     */
    public SingleItemRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, SearchDialog searchDialog, String str) {
        this.dialog = searchDialog;
        this.query = str;
    }
}
