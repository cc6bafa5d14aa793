package app.player2;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.config.CrashReporter;
import oa.Pair;
import app.channel.Category;
import app.channel.Channel;

public final class RefreshStateRunnable implements Runnable {
    public final WeakReference activityRef;
    public final ChannelBrowser channelBrowser;
    public final ab.t_2 positionRef;
    public final Object item;
    public final ab.t_2 listRef;

    /**
     * Does nothing if the activity has been collected or is finishing. When no activity reference
     * was given, the update runs without that check.
     */
    @Override
    public final void run() {
        try {
            WeakReference activityRef = this.activityRef;
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            // The holders are read only when the runnable runs, so it sees their latest values.
            // The cache index is set before the state update.
            Pair position = (Pair) this.positionRef.d;
            this.channelBrowser.cacheIndex = position;
            this.channelBrowser.state.update((Category) position.first, (Channel) position.second, this.item, (List) this.listRef.d);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

    }

    /**
     * Only the third weak reference is kept; the first two are ignored.
     */
    public RefreshStateRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelBrowser browser, ab.t_2 positionHolder, Object obj, ab.t_2 listHolder) {
        this.activityRef = weakReference3;
        this.channelBrowser = browser;
        this.positionRef = positionHolder;
        this.item = obj;
        this.listRef = listHolder;
    }
}
