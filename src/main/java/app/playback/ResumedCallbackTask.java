/*
 * Hands a stored item list to MainFragment.loadItems, but only while the watched lifecycle owner
 * is at least RESUMED. The owner is held weakly, so an owner that has been collected counts as not
 * resumed and the load is skipped. Exceptions go to CrashReporter.
 */
package app.playback;

import java.lang.ref.WeakReference;
import java.util.List;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import studio.daldefen.ottnavigator.MainFragment;
import app.config.CrashReporter;

public final class ResumedCallbackTask implements Runnable {
    public final WeakReference lifecycleOwnerRef;
    public final MainFragment callback;
    public final List items;

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.lifecycleOwnerRef;
            // A null reference skips the lifecycle check entirely, so the items load
            // unconditionally.
            if (weakReference != null) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) weakReference.get();
                Lifecycle lifecycle = lifecycleOwner != null ? lifecycleOwner.getLifecycle() : null;
                // The cast requires a LifecycleRegistry, and any other Lifecycle throws into the
                // catch. A cleared owner leaves state null, which counts as not resumed. RESUMED
                // is the last Lifecycle.State constant, so only RESUMED itself passes the
                // compareTo test.
                Lifecycle.State state = lifecycle != null ? ((LifecycleRegistry) lifecycle).getCurrentState() : null;
                boolean result = state != null && state.compareTo(Lifecycle.State.RESUMED) >= 0;
                if (!result) {
                    return;
                }
            }
            MainFragment.loadItems(this.callback, this.items);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public ResumedCallbackTask(WeakReference lifecycleOwnerRef, WeakReference viewRef, WeakReference callerRef, MainFragment callback, List items) {
        this.lifecycleOwnerRef = lifecycleOwnerRef;
        this.callback = callback;
        this.items = items;
    }
}
