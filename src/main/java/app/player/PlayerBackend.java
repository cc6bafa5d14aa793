/*
 * No instance of the outer class can be made; Options has no fields or methods, so all its
 * instances are alike.
 */
package app.player;

/**
 * The player backend's side of a stream: PlaybackController keeps the options the stream was
 * opened with (backendOptions); nothing reads them yet.
 */
public final class PlayerBackend {
    private PlayerBackend() {
    }

    /** The options a stream is opened with. */
    public static final class Options {
    }
}
