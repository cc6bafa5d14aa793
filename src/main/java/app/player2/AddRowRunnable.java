/*
 * Appends one result row to a search dialog's grid from a posted task. It only does so while the
 * view it is tied to is alive and attached, and while the request that produced the row is still
 * the latest one. Any exception is passed to the crash reporter instead of escaping run.
 */
package app.player2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.config.CrashReporter;
import app.grid.GridItemController;

public final class AddRowRunnable implements Runnable {
    public final Object row;
    public final int token;
    public final SearchDialog owner;
    public final WeakReference viewRef;

    public AddRowRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, int token, SearchDialog searchDialog, Object obj) {
        this.viewRef = weakReference2;
        this.token = token;
        this.owner = searchDialog;
        this.row = obj;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            // only run while the view is still attached
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            // A newer request raises requestCounter, so a mismatch means the row belongs to an
            // older search and is dropped. For example, token 3 against counter 4 is skipped.
            if (this.token == this.owner.requestCounter.get()) {
                this.owner.updateCounts();
                if (!this.owner.ready) {
                    GridItemController gridItemController = this.owner.views.grid;
                    if (gridItemController != null) {
                        CrashReporter reporter = CrashReporter.INSTANCE;
                        System.currentTimeMillis();
                        long offset = CrashReporter.clockOffset;
                        androidx.leanback.widget.ArrayObjectAdapter adapter = gridItemController.adapter;
                        int size = adapter.size();
                        // Inserting at index size appends to the end, so rows keep the order in
                        // which their tasks ran.
                        adapter.add(size, this.row);
                    }
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
