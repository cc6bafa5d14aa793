/*
 * Runnable that refreshes the content of the MainActivity's fragment. ConfigToggleAction posts it
 * only after checking that the state's activity is a MainActivity.
 */
package app.settings;

import java.lang.ref.WeakReference;

import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;
import app.config.CrashReporter;

public final class ShowMainActivityTask implements Runnable {
    public final ServiceSetupState $context;

    public ShowMainActivityTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ServiceSetupState serviceSetupState) {
        this.$context = serviceSetupState;
    }

    @Override
    public final void run() {
        try {
            // The cast relies on that caller check. A null fragment is skipped, and any exception,
            // a failed cast included, goes to CrashReporter.
            MainFragment fragment = ((MainActivity) this.$context.activity).getFragment();
            if (fragment != null) {
                fragment.refreshContent();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
