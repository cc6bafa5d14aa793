package app.settings;

/**
 * Process-wide mutable string with no synchronisation; every reader sees the last write.
 */
public final class SharedState {
    public static String value;
}
