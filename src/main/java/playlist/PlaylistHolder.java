/*
 * An empty holder: it keeps no state, and its constructor does nothing.
 */
package playlist;

/**
 * The player's holder of its channel list, created lazily by the player (PlaylistHolderFactory).
 */
public final class PlaylistHolder {
    public PlaylistHolder() {
    }
}
