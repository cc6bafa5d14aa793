/*
 * Menu action for one prefix entry in SearchPanel.showResults, holding the keys that contain that
 * prefix and the full key-to-item map.
 */
package app.channellist;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SearchSubmitAction extends Lambda implements Function0 {
    public final List<String> keys;
    public final SearchPanel searchPanel;
    public final Map<String, Object> results;
    public final String query;

    @Override
    public Object invoke() {
        // One remaining key selects its item in the grid and focuses it; otherwise the menu
        // reopens narrowed to these keys with the longer query, so keys ["101", "102"] under query
        // "10" open a menu offering "101" and "102".
        if (keys.size() == 1) {
            searchPanel.headerViews.grid.selectItemOrFallback(results.get(CollectionsKt.first(keys)), null);
            searchPanel.headerViews.grid.recyclerView.requestFocus();
        } else {
            searchPanel.showResults(keys, results, query);
        }

        return Unit.INSTANCE;
    }

    public SearchSubmitAction(List<String> keys, SearchPanel searchPanel, Map<String, ? extends Object> results, String query) {
        super(0);
        this.keys = keys;
        this.searchPanel = searchPanel;
        this.results = (Map<String, Object>) results;
        this.query = query;
    }
}
