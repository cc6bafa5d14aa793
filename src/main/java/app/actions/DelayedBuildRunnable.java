/*
 * Runnable that ChannelManagerDialog's constructor posts to the main handler. It builds and shows
 * the dialog's sheet with mask 1, so the dialog's target row is marked selected. Any Exception
 * goes to CrashReporter instead of escaping into the handler's thread.
 */
package app.actions;

import java.lang.ref.WeakReference;

import app.config.CrashReporter;

public final class DelayedBuildRunnable implements Runnable {
    public final ChannelManagerDialog this$0;

    // the weak references are not used
    public DelayedBuildRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelManagerDialog channelManagerDialog) {
        this.this$0 = channelManagerDialog;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            ChannelManagerDialog.buildItems$default(this.this$0, null, 1);
        } catch (Exception ex) {
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
}
