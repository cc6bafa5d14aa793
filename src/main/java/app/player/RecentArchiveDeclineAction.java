package app.player;

import app.settings.Settings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * "Do not offer any more": the offer is switched off, and the channel plays live.
 */
public final class RecentArchiveDeclineAction extends Lambda implements Function0 {
    public final ArchiveHistory.HistoryEntry entry;
    public final Function0<?> action;

    public RecentArchiveDeclineAction(ArchiveHistory.HistoryEntry entry, Function0<?> action) {
        super(0);
        this.entry = entry;
        this.action = action;
    }

    @Override
    public Object invoke() {
        Settings.Companion.set(Settings.offerRecentArchive, false);
        ArchiveHistory.clearAndRun(ArchiveHistory.INSTANCE, entry, action);
        return kotlin.Unit.INSTANCE;
    }
}
