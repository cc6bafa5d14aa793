/*
 * Posted task that opens the browser's channel list for the stored target, guarded by the view
 * check. When the view reference is null, the check is skipped and the call runs unconditionally.
 * A collected or detached view ends the task quietly, and any exception from the call is reported,
 * not thrown.
 */
package app.player2;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

import app.config.CrashReporter;

public final class AttachedViewRunnableAlt implements Runnable {
    public final Object target;
    public final ChannelBrowser value;
    public final WeakReference viewRef;

    public AttachedViewRunnableAlt(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelBrowser channelBrowser, Object obj) {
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
            ChannelBrowser.openChannelList(this.value, this.target);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }
}
