/*
 * Reruns the tile layout and the label refresh of a StudioActivity on the main thread;
 * RemoveViewTask posts it after a tile leaves the holder. It does nothing if the weakly held view
 * has been collected or is no longer attached. Exceptions are reported to CrashReporter instead of
 * escaping the handler.
 */
package studio.daldefen.ottnavigator;

import android.view.View;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class RefreshLayoutTask implements Runnable {
    public final WeakReference viewReference;
    public final StudioActivity activity;

    public RefreshLayoutTask(WeakReference reference, WeakReference viewReference, WeakReference otherReference,
            StudioActivity activity) {
        this.viewReference = viewReference;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            WeakReference reference = viewReference;
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            activity.layoutViews();
            activity.updateLabels();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
