/*
 * Posted task that asks the channel browser to show programs for the stored target, combined with
 * the browser's current selection. It does nothing if the watched view is gone or detached, and
 * reports exceptions to the crash reporter.
 */
package app.player2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.channel.Category;
import app.config.CrashReporter;

public final class ChannelUpdateRunnable implements Runnable {
    public final Object target;
    public final ChannelBrowser value;
    public final WeakReference viewRef;

    public ChannelUpdateRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelBrowser channelBrowser, Object obj) {
        this.viewRef = weakReference2;
        this.value = channelBrowser;
        this.target = obj;
    }

    @Override
    public final void run() {
        try {
            WeakReference weakReference = this.viewRef;
            // only run while the view is still attached
            if (weakReference != null) {
                View view = (View) weakReference.get();
                if (view == null) {
                    return;
                }
                if (!view.isAttachedToWindow()) {
                    return;
                }
            }
            // The selection fields d and e_4 are read when the task runs, not when it was posted,
            // so a selection change in between is picked up.
            this.value.showChannelPrograms(this.value.selection.d, this.value.selection.e_4, this.target);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
