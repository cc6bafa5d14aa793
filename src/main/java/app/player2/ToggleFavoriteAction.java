/*
 * Toggles a filter item's id in a comma-joined list stored under key "124". The list is read
 * through StartupTask and written back through ResponseCache.
 */
package app.player2;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.storage.ResponseCache;
import kotlin.Unit;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;
import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import kotlin.jvm.functions.Function0;

public final class ToggleFavoriteAction extends Lambda implements Function0 {

    public final ChannelListWidget.FilterItem entry;

    public ToggleFavoriteAction(ChannelListWidget.FilterItem filterItem) {
        super(0);
        this.entry = filterItem;
    }

    public Object invoke() {
        // A copy of the list is edited, so the list returned here is left untouched.
        List stored = StartupTask.getList(PlaybackManager.liveService, "124", null, 2);
        ArrayList arrayList = new ArrayList(stored);
        // An id already present is removed, and an absent one is appended at the end.
        if (arrayList.contains(this.entry.id)) {
            arrayList.remove(this.entry.id);
        } else {
            arrayList.add(this.entry.id);
        }
        // A limit of -1 means no truncation, so the "..." marker never appears. An empty list
        // joins to an empty string.
        String joined = kotlin.collections.CollectionsKt.joinToString(arrayList, ",", "", "", -1, "...", null);
        ResponseCache.INSTANCE.put("124", joined);
        return Unit.INSTANCE;
    }
}
