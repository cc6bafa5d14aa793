/*
 * Runnable that invokes a stored function; mode 0 catches any Exception and hands it to
 * CrashReporter.reportCrash with no message, while every other mode invokes it bare, so its
 * exceptions reach the running thread.
 */
package app.config;

import app.catalog.PlaybackManager;

import kotlin.jvm.functions.Function0;

public final class DelayedAction implements Runnable {
    public final Function0 action;
    public final int mode;

    public DelayedAction(Function0 action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                Function0 block = this.action;
                try {
                    // Only Exception is caught, so an Error thrown here still propagates.
                    block.invoke();
                } catch (Exception e) {
                    CrashReporter.INSTANCE.reportCrash(e, null);
                }
                return;
            }
            default: {
                Function0 block = this.action;
                PlaybackManager playbackManager = PlaybackManager.instance;
                block.invoke();
                return;
            }
        }
    }
}
