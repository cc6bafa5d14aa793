/*
 * Main-thread task that invokes the Function0 stored as the pair's second element. Any exception,
 * including a failed cast of that element, goes to CrashReporter.
 */
package app.player2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.Pair;

public final class InvokeRunnable implements Runnable {
    public final Pair pair;

    @Override
    public final void run() {
        try {
            ((Function0) pair.getSecond()).invoke();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public InvokeRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Pair pair) {
        this.pair = pair;
    }
}
