/*
 * Deferred task that pushes a new position and item list into a ChannelBrowser's state. It first
 * stores the position in cacheIndex, which InsertItemAction later reads when it reloads the
 * browser. Holder objects are read only when the task runs.
 */
package app.player2;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.List;

import app.config.CrashReporter;
import kotlin.Pair;
import app.channel.Category;
import app.channel.Channel;

public final class RefreshStateRunnable implements Runnable {
    public final WeakReference activityRef;
    public final ChannelBrowser channelBrowser;
    public final kotlin.jvm.internal.Ref.ObjectRef positionRef;
    public final Object item;
    public final kotlin.jvm.internal.Ref.ObjectRef listRef;

    @Override
    public final void run() {
        try {
            WeakReference activityRef = this.activityRef;
            // With no activity reference, the task always proceeds. With one, it stops if the
            // activity has been collected or is finishing.
            if (activityRef != null) {
                Activity activity = (Activity) activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
            }
            // positionRef and listRef are read here, not at construction, so any change made to
            // them before the task runs is picked up.
            Pair position = (Pair) this.positionRef.element;
            // cacheIndex is set before update, so code that reads it during or after the update
            // sees the new pair.
            this.channelBrowser.cacheIndex = position;
            this.channelBrowser.state.update((Category) position.getFirst(), (Channel) position.getSecond(), this.item, (List) this.listRef.element);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }

    }

    /**
     * Only the third weak reference is kept. The first two are ignored.
     */
    public RefreshStateRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, ChannelBrowser browser, kotlin.jvm.internal.Ref.ObjectRef positionHolder, Object obj, kotlin.jvm.internal.Ref.ObjectRef listHolder) {
        this.activityRef = weakReference3;
        this.channelBrowser = browser;
        this.positionRef = positionHolder;
        this.item = obj;
        this.listRef = listHolder;
    }
}
