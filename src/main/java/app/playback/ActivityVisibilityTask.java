/*
 * Runnable that applies or clears fullscreen on a PlayerActivity through the static
 * PlayerActivity.applyFullscreen. It does this only while a weakly held view still exists and is
 * attached to a window. Any exception is sent to the crash reporter instead of propagating to the
 * caller.
 */
package app.playback;

import android.view.View;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.PlayerActivity;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

public final class ActivityVisibilityTask implements Runnable {
    /**
     * Weak, so the task does not keep the view alive; when this field is null, run applies the
     * fullscreen state without checking any view.
     */
    public final WeakReference viewRef;
    public final PlayerActivity activity;
    public final boolean fullscreen;

    @Override
    public final void run() {
        try {
            WeakReference ref = this.viewRef;
            // skipped when the tracked view is gone or detached
            if (ref != null) {
                View view = (View) ref.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            PlayerActivity.applyFullscreen(this.activity, fullscreen);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    /**
     * viewRef is taken from the second reference argument; the activity and the flag are stored
     * for run.
     */
    public ActivityVisibilityTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerActivity playerActivity, boolean fullscreen) {
        this.viewRef = reference1;
        this.activity = playerActivity;
        this.fullscreen = fullscreen;
    }
}
