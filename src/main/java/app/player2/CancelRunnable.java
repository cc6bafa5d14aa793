/*
 * Task that runs a bottom-sheet item's action callback if the item has one, and hands any
 * exception to the crash reporter.
 */
package app.player2;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class CancelRunnable implements Runnable {
    public final BottomSheet.Item item;

    /**
     * The three weak references are not stored; only the item is kept.
     */
    public CancelRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, BottomSheet.Item item) {
        this.item = item;
    }

    @Override
    public final void run() {
        try {
            BottomSheet.Callback callback = this.item.action;
            if (callback != null) {
                callback.run();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
