/*
 * Lists VOD node kinds, each built from two flags: generated, which sets hidden, excludedFromMain
 * and loaded alike, and expandable. Callers switch on the ordinals, so inserting or reordering
 * constants changes which kind they see.
 */
package app.channel;

/**
 * Kind of a VOD catalog node (VodItem.kind). The order is fixed: VodFragment.openItem and
 * ItemMenu.showMenu switch on the ordinals (1 Group, 2 SymlinkGroup, 3 DeferredGroup, 4 Show,
 * 5 Suggest, 9 SearchGroup).
 */
public enum CategoryType {
    Root(true, true),
    Group(false, true),
    SymlinkGroup(true, true),
    DeferredGroup(false, true),
    Show(false, false),
    Suggest(true, true),
    All(true, true),
    Favorite(true, true),
    RecentlyAdded(true, true),
    SearchGroup(true, true),
    /**
     * Show and LiveTv are the only kinds built with expandable false.
     */
    LiveTv(false, false);

    /**
     * The generated kinds (lists the app builds itself rather than a source) are left out of the
     * recently-added scan, get no "show on main screen" entry and are never queued for a source
     * update.
     */
    public final boolean hidden;
    public final boolean excludedFromMain;
    public final boolean loaded;
    /** Everything but a playable item (Show, LiveTv) opens into children. */
    public final boolean expandable;

    /**
     * The three generated flags always hold the same value; giving one kind a different value for
     * one of them needs a new constructor parameter.
     */
    CategoryType(boolean generated, boolean expandable) {
        this.expandable = expandable;
        this.hidden = generated;
        this.excludedFromMain = generated;
        this.loaded = generated;
    }
}
