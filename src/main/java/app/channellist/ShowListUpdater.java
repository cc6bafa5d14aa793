/*
 * Publishes a finished stream list on whichever thread runs it: the streams_just_started heading,
 * the list and its first element (null for an empty list) go to the presenter's onResultSelected.
 */
package app.channellist;

import java.lang.ref.WeakReference;
import java.util.List;

import app.config.CrashReporter;
import app.playback.AppContext;

import wl.ztv.R;

public final class ShowListUpdater implements Runnable {
    public final RecentStreamsPresenter presenter;
    public final List list;

    @Override
    public final void run() {
        try {
            kotlin.jvm.functions.Function3 resultCallback = this.presenter.onResultSelected;
            resultCallback.invoke(AppContext.getContext().getString(R.string.streams_just_started), this.list, kotlin.collections.CollectionsKt.firstOrNull(this.list));
        } catch (Exception e) {
            // Any exception from the callback is reported rather than thrown, so it does not
            // escape the Runnable.
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public ShowListUpdater(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, RecentStreamsPresenter presenter, List list) {
        this.presenter = presenter;
        this.list = list;
    }
}
