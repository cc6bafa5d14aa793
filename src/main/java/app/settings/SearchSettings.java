/*
 * Defines the search settings group, titled by MenuSettingsTitle, with three rows. The sort order
 * row is bound to Settings.searchSortOrder. The result limit row is bound to
 * Settings.searchMaxResults, with choices from MaxResultsOptions. The history recording row is
 * bound to Settings.recordActivityHistory and also carries ClearHistoryAction.
 */
package app.settings;

import java.util.Arrays;

public final class SearchSettings
        extends SearchItem {
    public SearchSettings() {
        super(false,MenuSettingsTitle.INSTANCE,null,null,null,null,null,null,null,null,null,null,Arrays.asList(new SearchItem(false,SortOrderSummary.INSTANCE,null,null,null,null,Settings.searchSortOrder,null,null,null,null,null,null,null,null,false,null,null,false,false,false,false,4194237),new SearchItem(false,MaxResultsTitle.INSTANCE,null,null,MaxResultsIcon.INSTANCE,null,Settings.searchMaxResults,null,MaxResultsOptions.INSTANCE,null,null,null,null,null,null,false,null,null,false,false,false,false,4193965),new SearchItem(false,RecordHistoryTitle.INSTANCE,null,null,null,null,Settings.recordActivityHistory,null,null,null,null,null,null,ClearHistoryAction.INSTANCE,null,false,null,null,false,false,false,false,4186045)),null,null,false,null,null,false,false,false,false,4190205);
    }
}
