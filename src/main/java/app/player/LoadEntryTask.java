/*
 * Looks up the EPG program on the cache's channel at the entry's start time. If that program has
 * already ended by the corrected clock, it is opened directly in the cache from offset 0.
 * Otherwise a DeferredFetchRunnable for the key is posted to the main handler.
 */
package app.player;

import android.os.Handler;

import kotlin.jvm.internal.Lambda;
import app.catalog.PlaybackManager;
import app.channel.Program;
import app.config.CrashReporter;
import app.epg2.EpgProgram;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LoadEntryTask extends Lambda implements Function0 {
    public final PageCache cache;
    public final Program entry;
    public final String key;

    @Override
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        EpgProgram epgProgram = PlaybackManager.archiveService.findProgram(this.cache.playback.channel, entry.getStartTime(), true);
        if (epgProgram != null) {
            long endTime = epgProgram.endTime;
            CrashReporter crashReporter = CrashReporter.INSTANCE;
            // Now is the system clock shifted by CrashReporter.clockOffset; the program counts as
            // finished only when its end lies strictly before that.
            if (endTime < System.currentTimeMillis() + CrashReporter.clockOffset) {
                // The EPG program is wrapped in a new Program before opening, and returning here
                // skips the deferred fetch.
                PageCache.openProgram(this.cache, new Program(epgProgram), 0L, null, null, 14);
                return Unit.INSTANCE;
            }
        }
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        PageCache cache = this.cache;
        String key = this.key;
        // A delay of zero or less posts the runnable right away.
        long delay = Integer.valueOf(-1).longValue();
        // The fetch runs later as a message on the main thread, not inside this call, and its
        // exceptions are reported there.
        DeferredFetchRunnable runnable = new DeferredFetchRunnable(null, null, null, cache, key);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(runnable);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(runnable, delay);
        }
        return Unit.INSTANCE;
    }

    public LoadEntryTask(PageCache cache, Program entry, String key) {
        super(0);
        this.cache = cache;
        this.entry = entry;
        this.key = key;
    }
}
