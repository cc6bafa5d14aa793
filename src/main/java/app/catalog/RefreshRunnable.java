/*
 * Runnable that StartupTask posts to the main handler to call getValue on the content of the
 * AppContext feed result, when there is one; exceptions go to CrashReporter rather than
 * propagating out of run.
 */
package app.catalog;

import java.lang.ref.WeakReference;

import app.feed.FeedResult;
import app.playback.AppContext;
import app.config.CrashReporter;

public final class RefreshRunnable implements Runnable {
    @Override
    public final void run() {
        try {
            AppContext appContext = AppContext.COMPANION;
            FeedResult result = AppContext.get().feedResult;
            if (result != null) {
                result.content.getValue();
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportError(e, null);
        }
    }

    public RefreshRunnable(WeakReference ref1, WeakReference ref2, WeakReference ref3) {
    }
}
