package app.player;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The prompt was closed: the channel is not offered again for now, and it plays live.
 */
public class RecentArchiveDismissAction extends Lambda implements Function0 {
    public final ArchiveHistory.HistoryEntry entry;
    public final Function0<?> action;

    public RecentArchiveDismissAction(ArchiveHistory.HistoryEntry entry, Function0<?> action) {
        super(0);
        this.entry = entry;
        this.action = action;
    }

    @Override
    public Object invoke() {
        ArchiveHistory.clearAndRun(ArchiveHistory.INSTANCE, entry, action);
        return kotlin.Unit.INSTANCE;
    }
}
