/*
 * Runnable that calls the stored callback with true, the success counterpart of
 * FalseCallbackRunnable; an Exception from the callback goes to CrashReporter rather than to the
 * thread running it.
 */
package app.catalog;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function1;
import app.config.CrashReporter;

public final class TrueCallbackRunnable implements Runnable {
    public final Function1 callback;

    public TrueCallbackRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3, Function1 cb) {
        callback = cb;
    }

    @Override
    public final void run() {
        try {
            callback.invoke(true);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, null);
        }
    }
}
