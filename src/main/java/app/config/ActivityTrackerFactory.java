/*
 * A no-argument function that builds an ActivityTracker from the three values captured at
 * construction; ResumedActivityMonitor passes it to Closeables.lazy and registers what it returns.
 */
package app.config;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ActivityTrackerFactory extends Lambda implements Function0 {
    public final Function1<Activity, Unit> onCreated;
    public final ResumedActivityMonitor monitor;
    public final Function0<Unit> onStopped;

    public ActivityTrackerFactory(Function1<? super Activity, Unit> onCreated,
                                  ResumedActivityMonitor monitor,
                                  Function0<Unit> onStopped) {
        super(0);
        this.onCreated = (Function1<Activity, Unit>) onCreated;
        this.monitor = monitor;
        this.onStopped = onStopped;
    }

    @Override
    public Object invoke() {
        // Each call returns a new tracker bound to the same monitor and callbacks.
        return new ActivityTracker(onCreated, monitor, onStopped);
    }
}
