package app.settings;

/**
 * Process-wide mutable string with no synchronisation; every reader sees the last write.
 */
public final class SharedState {
    public static String value;
    /** The path of the VOD folder shown last, which the VOD screen reopens. */
    public static String lastVodPath;
}
