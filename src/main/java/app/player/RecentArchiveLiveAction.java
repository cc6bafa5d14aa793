package app.player;

import kotlin.jvm.functions.Function0;

/**
 * Plays the channel live; it is not offered again for now.
 */
public final class RecentArchiveLiveAction extends RecentArchiveDismissAction {
    public RecentArchiveLiveAction(ArchiveHistory.HistoryEntry entry, Function0<?> action) {
        super(entry, action);
    }
}
