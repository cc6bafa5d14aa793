/*
 * Asks the owner's onLiveWithoutPlaylist function whether to proceed, and calls owner.refresh()
 * only when it returns true. Exceptions from either call, including a failed Boolean cast, go to
 * CrashReporter.
 */
package app.playback;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class ConditionalRunTask implements Runnable {
    public final ProviderSettings owner;

    @Override
    public final void run() {
        try {
            if (((Boolean) this.owner.onLiveWithoutPlaylist.invoke()).booleanValue()) {
                this.owner.refresh();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public ConditionalRunTask(WeakReference callerRef, WeakReference viewRef, WeakReference lifecycleOwnerRef, ProviderSettings owner) {
        this.owner = owner;
    }
}
