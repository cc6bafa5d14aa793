/*
 * Runnable that calls the stored callback with false; any Exception the callback throws goes to
 * CrashReporter instead of reaching the thread that runs it, such as the main handler
 * SourceUpdateAction posts to.
 */
package app.catalog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import app.config.CrashReporter;

public final class FalseCallbackRunnable implements Runnable {
    public final Function1 callback;

    public FalseCallbackRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3, Function1 cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        try {
            callback.invoke(false);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, null);
        }
    }
}
