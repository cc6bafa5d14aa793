/*
 * Runnable that keeps only the ProvidersScreen and calls its refreshList on each run; the three
 * WeakReference arguments are not stored.
 */
package app.actions;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

/**
 * Refreshes the providers list and sends any exception to the crash reporter instead of letting it
 * escape the runnable.
 */
public final class RouteRefreshTask implements Runnable {
    public final ProvidersScreen task;

    public RouteRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ProvidersScreen providersScreen) {
        this.task = providersScreen;
    }

    @Override
    public final void run() {
        try {
            this.task.refreshList();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
