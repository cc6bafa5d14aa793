/*
 * Resets the archive browser to its home level when run on the main handler. It reports the root
 * title with an empty result through onResultSelected, then shows the empty path, which
 * LoadItemsTask fills with home items.
 */
package app.channellist;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

import kotlin.collections.EmptyList;

public final class DelayedLoadTask
        implements Runnable {

    public final CategoryRowPresenter owner;

    public DelayedLoadTask(WeakReference ref, WeakReference start, WeakReference end, CategoryRowPresenter owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        try {
            CategoryRowPresenter presenter = owner;
            EmptyList empty = EmptyList.INSTANCE;
            ((kotlin.jvm.functions.Function3) presenter.onResultSelected).invoke(presenter.getTitle(), empty, null);
            CategoryRowPresenter.refreshWith(owner, empty, null, 2, null);
        } catch (Exception ex) {
            // Failures go to CrashReporter rather than escaping the handler.
            CrashReporter.INSTANCE.reportCrash(ex, null);
        }
    }
}
