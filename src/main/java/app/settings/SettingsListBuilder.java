/*
 * Opens a bottom sheet that lets the user pick one value for a setting from a map of keys to
 * labels. The title comes from the item's title function or, failing that, from the owner's lazy
 * fallback. The item's tags, when there are any, appear as one status text joined by newlines.
 * Each map entry then becomes a row whose choice is handled by RemoveSourceAction. The row whose
 * key equals the resolved current value is marked, and the row matching the owner's fallback gets
 * an extra argument of 45.
 */
package app.settings;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.player2.BottomSheet;
import kotlin.Unit;
import app.storage.ConfigValue;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsListBuilder
        extends Lambda implements Function0 {
    public final ServiceSetupState context;
    public final SearchItem baseItem;
    public final SearchItem item;
    public final Map<String, String> entries;

    public SettingsListBuilder(ServiceSetupState serviceSetupState, SearchItem searchItem, SearchItem otherItem, Map<String, String> map) {
        super(0);
        this.context = serviceSetupState;
        this.baseItem = searchItem;
        this.item = otherItem;
        this.entries = map;
    }

    public final Object invoke() {
        String str;
        SettingsScreen2 settingsScreen = SettingsScreen2.instance;
        ServiceSetupState serviceSetupState = this.context;
        SearchItem baseItem = this.baseItem;
        SearchItem searchItem = this.item;
        ConfigValue configValue = searchItem.owner;
        Map<String, String> map = this.entries;
        // The current value is resolved once, before any rows are built, so every row is compared
        // with the same value.
        String resolve = configValue.resolve();
        Function1<ServiceSetupState, String> titleFunction = this.item.title;
        if (titleFunction == null) {
            str = null;
        } else {
            str = titleFunction.invoke(serviceSetupState);
        }
        // A title function that returns null falls through to lazyFallback, the same chain
        // ItemTextBinder2 uses.
        if (str == null) {
            Function0<String> lazyFallback = this.item.owner.lazyFallback;
            if (lazyFallback == null) {
                str = null;
            } else {
                str = lazyFallback.invoke();
            }
        }
        BottomSheet bottomSheet = new BottomSheet(str, new RunDisplayAction(serviceSetupState, baseItem, searchItem), false, 4);
        Function1<ServiceSetupState, List<String>> tagsFunction = this.item.tags;
        boolean noTags = true;
        Collection collection = tagsFunction == null ? null : (Collection) tagsFunction.invoke(serviceSetupState);
        // A missing or empty tag list adds no status line.
        if (!(collection == null || collection.isEmpty())) {
            noTags = false;
        }
        if (!noTags) {
            // A limit of -1 joins every tag without truncation, so the "..." marker is not added.
            BottomSheet.addStatus$default(bottomSheet, kotlin.collections.CollectionsKt.joinToString(collection, "\n", "", "", -1, "...", null), null, 2);
        }
        Function0<String> fallbackFunction = this.item.owner.fallback;
        // Here the owner's fallback, not lazyFallback, picks the row to flag, so the key compared
        // here can differ from the one behind the title.
        String highlightedKey = fallbackFunction == null ? null : fallbackFunction.invoke();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        // Rows follow the map's iteration order. A map made by toMap, such as the one from
        // DurationOptions, keeps its insertion order.
        for (Map.Entry<String, String> entry : entrySet) {
            // Example: with resolve giving "30" and fallback giving "40", the "30" row is marked
            // as current and the "40" row gets 45.
            BottomSheet.addItem$default(bottomSheet, entry.getValue(), 0, null, 0, new RemoveSourceAction(configValue, entry, searchItem, serviceSetupState, baseItem), null, false, false, null, null, Intrinsics.areEqual(highlightedKey, entry.getKey()) ? 45 : null, null, Intrinsics.areEqual(entry.getKey(), resolve), false, null, null, null, null, 257006);
        }
        bottomSheet.show(serviceSetupState.activity);
        return Unit.INSTANCE;
    }
}
