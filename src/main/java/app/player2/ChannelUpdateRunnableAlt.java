/*
 * Shows programs in the channel browser for the stored target, using the selection values read at
 * run time. This happens only while the tracked view, if one was given, still exists and is
 * attached to a window. Exceptions are handed to the crash reporter.
 */
package app.player2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.config.CrashReporter;

public final class ChannelUpdateRunnableAlt implements Runnable {
    public final Object target;
    public final ChannelBrowser value;
    public final WeakReference viewRef;

    public ChannelUpdateRunnableAlt(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelBrowser channelBrowser, Object obj) {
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
            this.value.showChannelPrograms(this.value.selection.d, this.value.selection.e_4, this.target);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
