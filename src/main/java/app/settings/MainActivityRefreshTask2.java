/*
 * Refreshes the main fragment's content from a posted Runnable, and reports any failure instead of
 * throwing it.
 */
package app.settings;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import app.config.CrashReporter;

public final class MainActivityRefreshTask2 implements Runnable {

    public final ServiceSetupState context;

    public final void run() {
        try {
            // The activity must be a MainActivity; any other type throws ClassCastException here,
            // which the catch reports.
            MainFragment main = ((MainActivity) context.activity).getFragment();
            // Without a fragment there is nothing to refresh, so the call is skipped.
            if (main != null) {
                main.refreshContent();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public MainActivityRefreshTask2(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, ServiceSetupState context) {
        this.context = context;
    }
}
