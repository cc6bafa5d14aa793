/*
 * A Runnable that asks the MainActivity's fragment to reload, and does nothing when getFragment
 * returns null. The activity is cast to MainActivity, so any failure, including a
 * ClassCastException, is reported to CrashReporter instead of being thrown.
 */
package app.settings;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class RefreshRunnable implements Runnable {
    public final ServiceSetupState context;

    @Override
    public final void run() {
        try {
            MainActivity activity = (MainActivity) this.context.activity;
            MainFragment fragment = activity.getFragment();
            if (fragment != null) {
                fragment.reload();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public RefreshRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, ServiceSetupState context) {
        this.context = context;
    }

}
