/*
 * Calls the SearchItem constructor with the header flag true, every other value null or false, and
 * the fixed 4194302.
 */
package app.settings;

/** A separator between groups of entries; it has no title, so no row is drawn for it. */
public final class HeaderItem extends SearchItem {
    public HeaderItem() {
        super(true, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, false, false, false, false, 4194302);
    }
}
