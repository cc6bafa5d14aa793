/*
 * Immutable value holder for one watched VOD entry. The constructor only copies its nine arguments
 * into public final fields, in the same order, so the writer and the reader must pass them in that
 * order.
 */
package app.cache;

/**
 * A stored VOD item (a recently watched show or episode), written by ItemListWriter and read by
 * ItemListReader2; provider id 0 means it belongs to no provider.
 */
public final class ItemEntry {
    public final int itemId;
    public final int providerId;
    public final String title;
    public final int season;
    public final int episode;
    public final String subtitle;
    public final String description;
    public final String imageUrl;
    public final String iconUrl;

    /**
     * Arguments are stored exactly as given. Nothing here checks them, so null strings stay null
     * and season or episode can hold any int.
     */
    public ItemEntry(int itemId, int providerId, String title, int season, int episode, String subtitle,
                     String description, String imageUrl, String iconUrl) {
        this.itemId = itemId;
        this.providerId = providerId;
        this.title = title;
        this.season = season;
        this.episode = episode;
        this.subtitle = subtitle;
        this.description = description;
        this.imageUrl = imageUrl;
        this.iconUrl = iconUrl;
    }
}
