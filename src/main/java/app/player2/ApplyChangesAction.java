/*
 * Saves a set of selected integer ids when invoked, then refreshes dependent state. The ids are
 * joined into one comma-separated string and written through SettingsKeys.subtitleSize. After
 * that, channel grouping is refreshed, the catalog is prefetched and the menu's optional onChanged
 * callback runs.
 */
package app.player2;

import kotlin.jvm.internal.Lambda;
import app.catalog.CatalogCache;
import app.catalog.ChannelGrouper;
import app.settings.SettingsKeys;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Applies updated user selections.
 */
public final class ApplyChangesAction extends Lambda<Unit> implements Function0<Unit> {

    public final HashSet<Integer> selectedIds;
    public final ProviderMenu menu;

    public ApplyChangesAction(HashSet<Integer> selectedIds, ProviderMenu menu) {
        super(0);
        this.selectedIds = selectedIds;
        this.menu = menu;
    }

    @Override
    public Unit invoke() {
        // An empty selection writes nothing and runs no callback, so the stored value keeps
        // whatever it held before.
        if (!selectedIds.isEmpty()) {
            // A limit of -1 means no truncation, so the "..." marker is not added; {3, 7} gives
            // "3,7" or "7,3", following HashSet iteration order.
            String serializedSelection = CollectionsKt.joinToString(selectedIds, ",", "", "", -1, "...", null);
            SettingsKeys.subtitleSize.setValue(serializedSelection);
            ChannelGrouper.INSTANCE.refresh();
            CatalogCache.instance.prefetch();
            Function0<Unit> onChanged = menu.onChanged;
            if (onChanged != null) {
                onChanged.invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
