/*
 * Reloads MainFragment content through its static reloadContent$default helper, but only while the
 * watched view still exists and is attached to a window. Any exception is passed to CrashReporter
 * instead of escaping the runnable.
 */
package app.playback;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainFragment;

public final class AttachedViewTask implements Runnable {
    public final WeakReference viewRef;
    public final MainFragment callback;

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            // A null reference means no view guard was given, so the reload runs unconditionally.
            // A cleared or detached view skips it.
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            MainFragment.reloadContent$default(this.callback, null, 1);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public AttachedViewTask(WeakReference callerRef, WeakReference viewRef, WeakReference lifecycleOwnerRef, MainFragment callback) {
        this.viewRef = viewRef;
        this.callback = callback;
    }
}
