/*
 * Runnable that lays out the activity's views again and then updates its labels. It does this only
 * while an optional watched view is still alive and attached to a window. The constructor keeps
 * only the second WeakReference and the activity.
 */
package app.playback;

import android.view.View;

import app.config.CrashReporter;

import studio.daldefen.ottnavigator.StudioActivity;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ViewRefresher implements Runnable {

    public final WeakReference viewRef;
    public final StudioActivity activity;

    public ViewRefresher(WeakReference first, WeakReference viewRef, WeakReference third, StudioActivity activity) {
        this.viewRef = viewRef;
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            WeakReference viewRef = this.viewRef;
            // A null viewRef means no view is watched, so the refresh always runs. A cleared
            // reference also stops the refresh.
            if (viewRef != null) {
                View view = (View) viewRef.get();
                if (view == null) {
                    return;
                }
                // Skip the refresh once the view has left the window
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
