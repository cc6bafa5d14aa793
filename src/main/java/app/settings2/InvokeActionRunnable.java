/*
 * Wraps an optional zero-argument action as a Runnable for posting to a Handler; a null action
 * does nothing, and any exception is reported to CrashReporter instead of propagating.
 */
package app.settings2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeActionRunnable implements Runnable {
    private final Function0<Unit> action;
    @Override
    public final void run() {
        try {
            Function0<Unit> function0 = action;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.report(e, null);
        }
    }
    /**
     * The three WeakReference arguments are ignored; only the action is kept.
     */
    public InvokeActionRunnable(WeakReference reference, WeakReference reference1, WeakReference reference2, Function0<Unit> action) {
        this.action = action;
    }
}
