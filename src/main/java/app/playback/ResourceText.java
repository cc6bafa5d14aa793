package app.playback;

import app.strings.StringDecoder;

/**
 * Looks up a string resource through the App instance.
 */
public final class ResourceText {

    public static String getString2(int i, long j) {
        String string = AppContext.getInstance().getString(i);
        StringDecoder.decode(j);
        return string;
    }

    /** The same lookup under the names most callers use. */
    public static String get(int i, long j) {
        return getString2(i, j);
    }

    public static String getString(int i, long j) {
        return getString2(i, j);
    }

    // The same under the names the settings labels use.
    public static String getString_(int i, long j) {
        return getString2(i, j);
    }

    public static String getString$default(int i, long j) {
        return getString2(i, j);
    }

    /** The string resource with its format arguments filled in. */
    public static String format(int i, Object... args) {
        return AppContext.getInstance().getString(i, args);
    }
}
