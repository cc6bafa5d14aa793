/*
 * Runnable that reopens the VOD player menu by calling VodPlayerController.showMenu on the
 * holder's controller with a null argument and flag 1; any exception goes to the crash reporter
 * instead of the caller.
 */
package app.playback;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class DelayedRefreshTask implements Runnable {
    public final PlayerMenu holder;

    @Override
    public final void run() {
        try {
            VodPlayerController.showMenu(holder.state, null, 1);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public DelayedRefreshTask(WeakReference reference, WeakReference reference1, WeakReference reference2,
            PlayerMenu playerMenu) {
        this.holder = playerMenu;
    }
}
