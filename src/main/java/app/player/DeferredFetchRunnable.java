/*
 * Calls PageCache.fetch for the stored cache and key and reports any exception to CrashReporter,
 * so it never reaches the thread running it. The three WeakReference constructor arguments are not
 * stored.
 */
package app.player;

import app.config.CrashReporter;

import java.lang.ref.WeakReference;

public final class DeferredFetchRunnable implements Runnable {
    public final PageCache cache;
    public final String key;

    @Override
    public final void run() {
        try {
            PageCache.fetch(this.cache, this.key, false, false, 2);
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public DeferredFetchRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, PageCache pageCache, String str) {
        this.cache = pageCache;
        this.key = str;
    }
}
