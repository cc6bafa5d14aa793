/*
 * Runnable that BaseActivity posts when its window regains focus. It reapplies the fullscreen
 * flags unless the activity is finishing, and reports any exception to CrashReporter instead of
 * letting it reach the main loop.
 */
package app.launcher;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class HideSystemUiTask implements Runnable {

    public final BaseActivity activity;

    /**
     * Only the activity is stored; the three weak-reference arguments are not kept.
     */
    public HideSystemUiTask(WeakReference ref1, WeakReference ref2, WeakReference ref3, BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            if (!this.activity.isFinishing()) {
                BaseActivity act = this.activity;
                act.applyFullscreenFlags(act.getWindow());
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
