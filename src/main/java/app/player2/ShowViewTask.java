/*
 * Main-thread task that makes the search dialog's progress view visible and reports any exception
 * to CrashReporter. LoadListLambda posts it after restoring recent queries.
 */
package app.player2;

import android.view.View;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class ShowViewTask implements Runnable {
    public final SearchDialog dialog;

    @Override
    public final void run() {
        try {
            dialog.views.progressView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public ShowViewTask(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, SearchDialog searchDialog) {
        this.dialog = searchDialog;
    }
}
