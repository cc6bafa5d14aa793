package app.player2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import app.functions.Function0;
import app.lang.Pair;

/**
 * Runs the function stored as the pair's second element, reporting any failure.
 */
public final class InvokeRunnable implements Runnable {
    public final Pair pair;

    @Override
    public final void run() {
        try {
            ((Function0) pair.second).invoke();
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    /**
     * Only the pair is kept; the weak references are ignored.
     */
    public InvokeRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Pair pair) {
        this.pair = pair;
    }
}
