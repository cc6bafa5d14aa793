package playlist;

/**
 * The player's holder of its channel list, created lazily by the player (PlayerActivity$b).
 */
public final class PlaylistHolder {
    public PlaylistHolder() {
    }
}
