/*
 * Runnable that SaveSettingAction posts to the main handler after a setting is stored. It treats
 * the state's activity as the main activity and asks the fragment to reload its content when a
 * fragment exists. Any exception goes to the crash reporter instead of escaping run().
 */
package app.settings;

import android.app.Activity;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainActivity;
import studio.daldefen.ottnavigator.MainFragment;

public final class MainActivityRefreshTask implements Runnable {
    public final /* synthetic */ ServiceSetupState context;

    public MainActivityRefreshTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ServiceSetupState state) {
        this.context = state;
    }

    @Override
    public final void run() {
        try {
            Activity activity = this.context.activity;
            // The caller posts this task only after checking instanceof MainActivity; with any
            // other activity, this cast would throw into the catch below.
            MainActivity mainActivity = (MainActivity) activity;
            MainFragment mainFragment = mainActivity.getFragment();
            if (mainFragment != null) {
                mainFragment.reloadContent();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
