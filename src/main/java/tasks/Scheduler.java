/*
 * Posts a task onto the Handler read from CrashReporter.mainHandler at each call, to run after
 * delayMillis; the single INSTANCE keeps no state.
 */
package tasks;

import android.os.Handler;

import app.config.CrashReporter;

import kotlin.jvm.functions.Function0;

/**
 * Runs tasks on the main thread after a delay in milliseconds, through the main-looper handler
 * CrashReporter holds.
 */
public final class Scheduler {
    public static final Scheduler INSTANCE = new Scheduler();

    private Scheduler() {
    }

    public void schedule(long delayMillis, Function0<?> task) {
        Handler handler = CrashReporter.mainHandler.getValue();
        // The task is wrapped in a Runnable, so whatever it returns is ignored.
        handler.postDelayed(task::invoke, delayMillis);
    }
}
