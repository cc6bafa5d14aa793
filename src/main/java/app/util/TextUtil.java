/*
 * Trims catalog text by delegating to Closeables.trimmedOrNull; the class holds no state and
 * cannot be instantiated.
 */
package app.util;

import app.lazy.Closeables;

/** Text parts of catalog sources: trimmed, or null when nothing is left. */
public final class TextUtil {
    private TextUtil() {
    }

    public static String trimToNull(String value) {
        return Closeables.trimmedOrNull(value);
    }
}
