/*
 * Runnable that gives its action a TimestampWriteTask for its key and reports any Exception to
 * CrashReporter, so the exception does not propagate out of run on the posting thread.
 */
package app.playlist;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function1;

public final class DelayedInvokeTask implements Runnable {

    public final Function1 action;

    public final String key;
    public DelayedInvokeTask(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function1 function1, String str) {

        this.action = function1;
        this.key = str;
    }


    @Override  // java.lang.Runnable
    public final void run() {
        try {
            // The action gets a callback that, when invoked, arranges for the current time to be
            // stored under key.
            this.action.invoke(new TimestampWriteTask(key));
        } catch (Exception exception) {

            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }
}
