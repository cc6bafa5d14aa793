/*
 * Runnable that invokes an optional callback and reports any exception to CrashReporter instead of
 * letting it leave run; a null callback makes it do nothing.
 */
package app.catalog;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;

public final class RunSafelyTask implements Runnable {
    public final Function0 callback;

    @Override
    public final void run() {
        try {
            Function0 callback = this.callback;
            if (callback != null) {
                callback.invoke();
            }
        } catch (Exception exception) {
            CrashReporter.INSTANCE.report(exception, null);
        }
    }

    public RunSafelyTask(WeakReference ref0, WeakReference ref1, WeakReference ref2, Function0 callback) {
        this.callback = callback;
    }
}
