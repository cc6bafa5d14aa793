/*
 * Runs the wrapped action and sends any Exception to CrashReporter.reportCrash with a null
 * message; an Error is not caught and still propagates out of run.
 */
package app.concurrent;

import app.config.CrashReporter;

/**
 * A service's scheduled action: an exception is reported instead of thrown, so a repeating job
 * keeps its schedule (the executor would drop it after an uncaught exception).
 */
public final class RunnableWrapper implements Runnable {
    public final Runnable action;

    public RunnableWrapper(Runnable action) {
        this.action = action;
    }

    @Override
    public void run() {
        try {
            action.run();
        } catch (Exception e) {
            CrashReporter.reportCrash(e, null);
        }
    }
}
