/*
 * The flag is volatile, so a change made on one thread is seen by the others; it starts false.
 */
package playback;

/**
 * Playback switches. ppOut is set while playback is handed to another player (picture-in-picture
 * out); the main screen's auto-update on resume waits for it to end.
 */
public final class PlaybackFlags {
    public static volatile boolean ppOut;

    private PlaybackFlags() {
    }
}
