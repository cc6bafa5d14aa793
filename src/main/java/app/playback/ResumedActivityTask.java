/*
 * Applies a list of pending items to a MainFragment through MainFragment.applyPending, but only
 * while the weakly held lifecycle owner is still resumed. A null ownerRef skips the check
 * entirely. Any exception from the check or the apply goes to CrashReporter instead of leaving
 * run.
 */
package app.playback;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.lang.ref.WeakReference;
import java.util.List;

import app.config.CrashReporter;
import studio.daldefen.ottnavigator.MainFragment;

public final class ResumedActivityTask implements Runnable {
    public final WeakReference ownerRef;
    public final MainFragment fragment;
    public final List pendingItems;

    /**
     * The second and third weak references are accepted but never stored.
     */
    public ResumedActivityTask(WeakReference weakReference,
            WeakReference weakReference2,
            WeakReference weakReference3,
            MainFragment fragment,
            List list) {
        this.ownerRef = weakReference;
        this.fragment = fragment;
        this.pendingItems = list;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.ownerRef;
            if (weakReference != null) {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) weakReference.get();
                Lifecycle lifecycle;
                Lifecycle.State state;
                boolean resumed = false;
                // A collected owner, a null lifecycle or a null state all count as not resumed. A
                // lifecycle that is not a LifecycleRegistry throws a ClassCastException, which the
                // catch below reports.
                if (lifecycleOwner != null && (lifecycle = lifecycleOwner.getLifecycle()) != null
                        && (state = ((LifecycleRegistry) lifecycle).getCurrentState()) != null) {
                    // RESUMED is the last Lifecycle.State, so only an owner that is exactly
                    // RESUMED passes.
                    resumed = state.compareTo(Lifecycle.State.RESUMED) >= 0;
                }
                if (!resumed) {
                    // drop if no longer resumed
                    return;
                }
            }
            MainFragment.applyPending(this.fragment, this.pendingItems);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
