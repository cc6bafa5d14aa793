/*
 * Wraps a no-argument function as a Runnable that invokes it and hands any Exception to the crash
 * reporter instead of letting it reach the running thread. Errors still propagate.
 */
package studio.daldefen.ottnavigator;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

import kotlin.jvm.functions.Function0;

public final class SafeRunnable implements Runnable {
    public final Function0 action;

    @Override
    public final void run() {
        try {
            this.action.invoke();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public SafeRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Function0 action) {
        this.action = action;
    }
}
