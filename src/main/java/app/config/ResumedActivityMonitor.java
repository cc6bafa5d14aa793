package app.config;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import java.lang.ref.WeakReference;

import app.lazy.Closeables;

import kotlin.Lazy;
import kotlin.Lazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Counts resumed activities, application-wide, through the tracker it registers on construction.
 */
public final class ResumedActivityMonitor {
    /**
     * Volatile because lifecycle callbacks write it and other threads may read isForeground.
     */
    public volatile int resumedCount = 0;
    public WeakReference<Activity> currentActivity;
    public final Lazy<ActivityTracker> tracker;

    public ResumedActivityMonitor(Context context,
                                  Function1 onCreated,
                                  Function0 onStopped,
                                  int mask) {
        // Bit 1 of the mask drops the creation callback.
        Function1 actualCreated = (mask & 2) != 0 ? null : onCreated;
        // Bit 4 gives the stop callback its default: AccessEndTask, which runs once no screen of
        // the app stays resumed (it ends a granted PIN access and leaves the services' jobs alone).
        this.tracker = Closeables.lazy(new ActivityTrackerFactory(actualCreated, this, (mask & 4) != 0 ? app.catalog.AccessEndTask.INSTANCE : onStopped));
        Context appContext = context.getApplicationContext();
        Application app = appContext instanceof Application ? (Application) appContext : null;
        // With a context whose application context is not an Application, nothing is registered
        // and the count stays at zero.
        if (app != null) {
            app.registerActivityLifecycleCallbacks((Application.ActivityLifecycleCallbacks) ((Lazy) this.tracker)
                    .getValue());
        }
    }

    public final boolean isForeground() {
        return this.resumedCount > 0;
    }

    public final boolean isInForeground() {
        return isForeground();
    }

    /** True while an activity of the app is resumed. */
    public final boolean isRunning() {
        return isForeground();
    }

    /**
     * Starts counting (AppInitializer): the tracker is registered on construction, so this only
     * makes sure it exists.
     */
    public final void start() {
        this.tracker.getValue();
    }
}
