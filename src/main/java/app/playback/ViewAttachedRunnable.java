/*
 * A runnable posted to the main handler that lays out the studio activity's views and updates its
 * labels, but only while the referenced view still exists and is attached to a window. With no
 * reference at all it runs unconditionally. Any exception is passed to CrashReporter instead of
 * propagating.
 */
package app.playback;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.config.CrashReporter;
import androidx.core.view.ViewCompat;
import studio.daldefen.ottnavigator.StudioActivity;

public final class ViewAttachedRunnable implements Runnable {
    public final WeakReference<View> viewRef;
    public final StudioActivity activity;

    @Override // java.lang.Runnable
    public final void run() {
        try {
            WeakReference<View> weakReference = this.viewRef;
            if (weakReference != null) {
                View view = weakReference.get();
                // A view that has already been collected, or one that is detached, makes the task
                // return without doing any work or reporting anything.
                if (view == null) {
                    return;
                }
                if (!ViewCompat.isAttachedToWindow(view)) {
                    return;
                }
            }
            // Layout runs before the label update.
            this.activity.layoutViews();
            this.activity.updateLabels();
        } catch (Exception exc) {
            CrashReporter.INSTANCE.reportCrash(exc, null);
        }
    }

    /**
     * The second reference is the one kept as the view to check.
     */
    public ViewAttachedRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, StudioActivity studioActivity) {
        this.viewRef = weakReference2;
        this.activity = studioActivity;
    }
}
