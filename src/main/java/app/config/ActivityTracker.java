/*
 * Counts resumed activities of the app into a shared ResumedActivityMonitor and fires two
 * callbacks: one for each created activity, and one when an activity stops while none stays
 * resumed. The tracker writes resumedCount and currentActivity straight into the monitor, whose
 * isForeground reads resumedCount > 0.
 */
package app.config;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public final Function1<Activity, Unit> onCreated;
    public final ResumedActivityMonitor monitor;
    public final Function0<Unit> onStopped;

    public ActivityTracker(Function1<? super Activity, Unit> onCreated,
                           ResumedActivityMonitor monitor,
                           Function0<Unit> onStopped) {
        // The cast only narrows the wildcard type, because a callback that takes any supertype of
        // Activity still accepts an Activity.
        this.onCreated = (Function1<Activity, Unit>) onCreated;
        this.monitor = monitor;
        this.onStopped = onStopped;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Function1<Activity, Unit> callback = this.onCreated;
        if (callback != null) {
            callback.invoke(activity);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        int prev = monitor.resumedCount;
        monitor.resumedCount = prev - 1;
        // Cleared on every pause, so currentActivity is null between a pause and the next resume.
        monitor.currentActivity = null;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        int next = monitor.resumedCount + 1;
        monitor.resumedCount = next;
        monitor.currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // The platform calls a leaving activity's onStop after the next one's onResume, so moving
        // between screens of the app sees a count of 1 here; only leaving the app lets it reach 0
        // and run onStopped.
        if (monitor.resumedCount <= 0) {
            Function0<Unit> callback = this.onStopped;
            if (callback != null) {
                callback.invoke();
            }
        }
    }

    @Override public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}
    @Override public void onActivityStarted(Activity activity) {}
    @Override public void onActivityDestroyed(Activity activity) {}
}
