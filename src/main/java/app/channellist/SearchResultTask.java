/*
 * Runnable that reports one result list to its owner's onResultSelected hook with a title and a
 * selected item; any exception is sent to CrashReporter instead of escaping run.
 */
package app.channellist;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import app.config.CrashReporter;
import kotlin.jvm.functions.Function3;
import app.settings2.StringUtils;
import kotlin.collections.CollectionsKt;

public final class SearchResultTask implements Runnable {
    public final CategoryRowPresenter owner;
    public final ArrayList results;
    public final Object extra;

    @Override
    public final void run() {
        try {
            Function3 callback = owner.onResultSelected;
            // Crumbs in owner.path are joined with "/" through ChannelNameSelector, with no length
            // limit; for example, crumbs "Movies" and "Drama" give "Movies/Drama", while an empty
            // path falls back to owner.getTitle().
            String path = StringUtils.nullIfEmpty(CollectionsKt.joinToString(owner.path, "/", "", "", -1, "...",
                    ChannelNameSelector.INSTANCE));
            String title = path == null ? owner.getTitle() : path;
            // Without an explicit extra, the first result is selected, or null when results is
            // empty.
            callback.invoke(title, results, extra == null ? CollectionsKt.firstOrNull(results) : extra);
        } catch (Exception exception) {
            CrashReporter.INSTANCE.reportCrash(exception, null);
        }
    }

    public SearchResultTask(WeakReference firstReference, WeakReference secondReference, WeakReference thirdReference,
                            CategoryRowPresenter owner, ArrayList results, Object extra) {
        this.owner = owner;
        this.results = results;
        this.extra = extra;
    }
}
