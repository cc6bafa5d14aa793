/*
 * Calls updateView on a MainFragment, but only while an optional, weakly held view still exists
 * and is attached to a window. With no reference it always updates. Exceptions go to the crash
 * reporter.
 */
package app.playback;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainFragment;

public final class ViewAttachedTask implements Runnable {
    public final WeakReference viewRef;
    public final MainFragment fragment;

    @Override
    public final void run() {
        try {
            WeakReference reference = this.viewRef;
            if (reference != null) {
                View view = (View) reference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            this.fragment.updateView();
        } catch (Exception th) {
            CrashReporter.instance.reportCrash(th, null);
        }
    }

    public ViewAttachedTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            MainFragment mainFragment) {
        // Only the second reference argument is kept, as the view guard.
        this.viewRef = reference1;
        this.fragment = mainFragment;
    }
}
