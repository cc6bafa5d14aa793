/*
 * Reports a Throwable argument through CrashReporter.reportCrash with null as the second argument.
 * Any other value, null included, is ignored; it returns Unit and never rethrows.
 */
package app.playback;

import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Failure callback of the initial task: the error is reported and the application goes on.
 */
public final class TaskErrorCallback extends Lambda implements Function1 {
    public final AppContext app;

    public TaskErrorCallback(AppContext app) {
        super(1);
        this.app = app;
    }

    @Override
    public Object invoke(Object error) {
        if (error instanceof Throwable) {
            CrashReporter.reportCrash((Throwable) error, null);
        }
        return Unit.INSTANCE;
    }
}
