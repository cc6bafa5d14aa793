/*
 * Runs a refresh on a stored MainFragment. An IllegalStateException is silently dropped and any
 * other exception goes to the crash reporter, so a failed refresh never leaves this task.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainFragment;

public final class ActivityUpdateTask implements Runnable {
    public final MainFragment fragment;

    @Override
    public final void run() {
        try {
            MainFragment target = this.fragment;
            MainFragment current = MainFragment.current;
            this.fragment.refresh();
        } catch (IllegalStateException ignored) {
        } catch (Exception th) {
            CrashReporter.instance.reportCrash(th, null);
        }
    }

    /**
     * Only the fragment is stored; the three WeakReference arguments are not kept.
     */
    public ActivityUpdateTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            MainFragment mainFragment) {
        this.fragment = mainFragment;
    }
}
