/*
 * Runs only while the stored channel still equals the cache's playback channel, and reports any
 * exception to CrashReporter. In state 1 with a current show it reopens that program at the resume
 * offset. In state 1 without a show it reopens the channel; in any other state it calls
 * openChannel with no channel.
 */
package app.player;

import java.lang.ref.WeakReference;
import java.util.Objects;

import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.internal.Intrinsics;
import app.config.CrashReporter;
import app.provider.PlaybackEngine;

public final class ReadEntryRunnable implements Runnable {
    public final Channel entry;
    public final PageCache cache;

    @Override
    public final void run() {
        try {
            if (Intrinsics.areEqual(this.entry, this.cache.playback.channel)) {
                PageCache pageCache = this.cache;
                PlaybackController playbackController = pageCache.playback;
                if (playbackController.playbackState == 1) {
                    Program currentShow = playbackController.currentShow;
                    if (currentShow == null) {
                        PageCache.openChannel(pageCache, playbackController.channel, null, 2);
                    } else {
                        long j = playbackController.shiftMs;
                        PlaybackEngine playbackEngine = playbackController.activity.playbackEngine;
                        Objects.requireNonNull(playbackEngine);
                        // The resume offset is the time shift plus the engine position, e.g. 60000
                        // plus 5000 gives 65000; a null engine throws here and is reported by the
                        // catch.
                        PageCache.openProgram(pageCache, currentShow, j + playbackEngine.getPosition(), null, null, 12);
                    }
                } else {
                    PageCache.openChannel(pageCache, null, null, 3);
                }
            }
        } catch (Exception e) {
            CrashReporter.INSTANCE.reportCrash(e, null);
        }
    }

    public ReadEntryRunnable(WeakReference weakReference, WeakReference weakReference2, WeakReference weakReference3, Channel channel, PageCache pageCache) {
        this.entry = channel;
        this.cache = pageCache;
    }
}
