package app.settings;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import a4.d_2;
import app.collections.i_2;
import app.player2.BottomSheet;
import oa.j_2;
import app.storage.ConfigValue;
import za.a_2;
import za.l_2;

/**
 * Opens a bottom sheet listing every allowed value of a setting, marking the current value and the
 * fallback value.
 */
public final class SettingsListBuilder
        extends i_2 implements a_2 {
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
        // Resolved before the loop, so every row is compared with the same current value.
        String resolve = configValue.resolve();
        l_2<ServiceSetupState, String> titleFunction = this.item.title;
        if (titleFunction == null) {
            str = null;
        } else {
            str = (String) titleFunction.invoke(serviceSetupState);
        }
        // A missing title falls back to the lazy fallback of the owning setting.
        if (str == null) {
            a_2<String> lazyFallback = this.item.owner.lazyFallback;
            if (lazyFallback == null) {
                str = null;
            } else {
                str = (String) lazyFallback.invoke();
            }
        }
        BottomSheet bottomSheet = new BottomSheet(str, new RunDisplayAction(serviceSetupState, baseItem, searchItem), false, 4);
        l_2<ServiceSetupState, List<String>> tagsFunction = this.item.tags;
        boolean noTags = true;
        // Tags are shown as a status block only when the list is present and non-empty.
        Collection collection = tagsFunction == null ? null : (Collection) tagsFunction.invoke(serviceSetupState);
        if (!(collection == null || collection.isEmpty())) {
            noTags = false;
        }
        if (!noTags) {
            // Tags are joined one per line.
            BottomSheet.addStatus$default(bottomSheet, pa.l_2.E(collection, "\n", null, null, 0, null, null, 62), null, 2);
        }
        a_2<String> fallbackFunction = this.item.owner.fallback;
        // The owning setting's fallback value is highlighted, null when there is none.
        String highlightedKey = fallbackFunction == null ? null : (String) fallbackFunction.invoke();
        Set<Map.Entry<String, String>> entrySet = map.entrySet();
        for (Map.Entry<String, String> entry : entrySet) {
            // Rows follow the map's order. The fallback key gets a mark, and the key matching the
            // resolved value shows as selected.
            BottomSheet.addItem$default(bottomSheet, entry.getValue(), 0, null, 0, new RemoveSourceAction(configValue, entry, searchItem, serviceSetupState, baseItem), null, false, false, null, null, d_2.b(highlightedKey, entry.getKey()) ? 45 : null, null, d_2.b(entry.getKey(), resolve), false, null, null, null, null, 257006);
        }
        bottomSheet.show(serviceSetupState.activity);
        return j_2.a;
    }
}
