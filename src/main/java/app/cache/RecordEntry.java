/*
 * Immutable folder-link record whose constructor fills six fields from four arguments. folder
 * always equals title and data always equals itemIds, so both names of each pair give the same
 * reference.
 */
package app.cache;

import java.util.List;

/**
 * A stored VOD folder link: the folder's title, the ids of its items, its icon and the provider it
 * belongs to (0 for none). Written by RecordListWriter, read by ItemListReader. SourceUpdateAction
 * calls the title the folder and the ids itemIds.
 */
public final class RecordEntry {
    public final String title;
    public final String folder;
    public final List<String> data;
    public final List<String> itemIds;
    public final String iconUrl;
    public final int providerId;

    /**
     * The list is kept by reference, not copied, so later changes to the caller's list show
     * through both itemIds and data.
     */
    public RecordEntry(String title, List<String> itemIds, String iconUrl, int providerId) {
        this.title = title;
        this.folder = title;
        this.data = itemIds;
        this.itemIds = itemIds;
        this.iconUrl = iconUrl;
        this.providerId = providerId;
    }
}
