package app.player;

import kotlin.jvm.functions.Function0;

/**
 * Goes on with the recent archive programme; the channel is not offered again for now.
 */
public final class RecentArchiveSelectAction extends RecentArchiveDismissAction {
    public RecentArchiveSelectAction(ArchiveHistory.HistoryEntry entry, Function0<?> action) {
        super(entry, action);
    }
}
