/*
 * A single shared instance; current is volatile, so a prompt set on one thread is seen on the
 * others, and null means no prompt is open.
 */
package playlist;

/**
 * Holds the input prompt of the provider editor that is showing (set by the prompt while it is
 * open): ProviderEditFragment schedules a new prompt only while none is current.
 */
public final class PlaylistManager {
    public static final PlaylistManager INSTANCE = new PlaylistManager();

    public static volatile Object current;

    private PlaylistManager() {
    }
}
