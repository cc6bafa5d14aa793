/*
 * Runnable with two shared instances chosen by mode. Mode 0 empties ResponseCache's in-memory LRU.
 * Any other mode (initTask uses 1) publishes a fresh ContentFilter to AppState.liveState, builds
 * an EpgLoader from it and then posts null again.
 */
package app.storage;

import app.epg.ContentFilter;
import app.epg.EpgLoader;
import app.playback.AppState;

public final class CacheJob implements Runnable {

    public static final CacheJob clearTask = new CacheJob(0);
    public static final CacheJob initTask = new CacheJob(1);
    public final int mode;

    public CacheJob(int mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        switch(mode) {
            case 0:
                ResponseCache.memoryCache.evictAll();
                break;
            default:
                androidx.lifecycle.MutableLiveData liveState = AppState.liveState;
                // skipped while a filter is already set
                if (liveState.getValue() == null) {
                    try {
                        ContentFilter filter = new ContentFilter(false);
                        liveState.postValue(filter);
                        new EpgLoader(filter);
                    } finally {
                        // Posted in finally so liveState goes back to null even when EpgLoader's
                        // constructor throws, which lets a later run pass the null check.
                        AppState.liveState.postValue((ContentFilter)null);
                    }
                }
        }
    }
}
