/*
 * Main-thread task that runs a bottom-sheet item's optional extra action and sends any exception
 * to CrashReporter so it does not escape the handler loop.
 */
package app.player2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class CallbackRunnable implements Runnable {
    public final Object item;

    @Override
    public final void run() {
        try {
            // The item is kept as Object, so a value that is not a BottomSheet.Item fails this
            // cast, and that failure is reported the same way.
            Function0<Unit> function0 = ((BottomSheet.Item) item).extraAction;
            if (function0 != null) {
                function0.invoke();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public CallbackRunnable(WeakReference firstRef, WeakReference secondRef, WeakReference thirdRef, Object object) {
        this.item = object;
    }
}
