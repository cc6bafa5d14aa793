/*
 * Forwards a code to PlaylistRegistry.add, which ignores null and empty codes.
 */
package app.playlist;

/**
 * Takes a code entered with the digit keys: it is kept with the other entered codes
 * (PlaylistRegistry).
 */
public final class ItemFilter {
    public static final ItemFilter INSTANCE = new ItemFilter();

    private ItemFilter() {
    }

    public static void applyFilter(String code) {
        PlaylistRegistry.add(code);
    }
}
