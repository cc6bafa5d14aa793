/*
 * Keeps one shared, process-wide list of archive viewings, each holding the programme, a duration
 * and a last-watched time on the offset-corrected clock. clearAndRun sets lastWatched to 0 on
 * every entry whose channel id equals that of the given entry, then runs the callback. This puts
 * those entries as far back as possible for PlayerLauncher, which offers only entries with
 * lastWatched + toMillis(6) at or after now.
 */
package app.player;

import java.util.ArrayList;
import java.util.Objects;

import app.config.CrashReporter;
import app.epg2.EpgProgram;

import kotlin.jvm.functions.Function0;

public final class ArchiveHistory {
    public static final ArchiveHistory INSTANCE = new ArchiveHistory();
    public static volatile ArrayList<HistoryEntry> history = new ArrayList<>();

    public static final void clearAndRun(ArchiveHistory archiveHistory, HistoryEntry historyEntry, Function0 function0) {
        String channelId = historyEntry.channelInfo.channelId;
        for (HistoryEntry entry : history) {
            if (Objects.equals(entry.channelInfo.channelId, channelId)) {
                entry.lastWatched = 0L;
            }
        }
        function0.invoke();
    }

    /** The history under the name the session tasks use. */
    public static final ArchiveHistory finalReset = INSTANCE;

    /** clearAndRun, under the name the session tasks (start, stop, retry, no logging) use. */
    public static final void asyncDispatchReset(ArchiveHistory archiveHistory, HistoryEntry historyEntry, Function0 function0) {
        clearAndRun(archiveHistory, historyEntry, function0);
    }

    public static final class HistoryEntry {
        public final EpgProgram channelInfo;
        public final long duration;
        public long lastWatched;

        public HistoryEntry(EpgProgram epgProgram, long duration) {
            this.channelInfo = epgProgram;
            this.duration = duration;
            // Stamped with the same offset clock (system time plus clockOffset) that
            // PlayerLauncher's recency test compares against.
            this.lastWatched = System.currentTimeMillis() + CrashReporter.clockOffset;
        }
    }
}
