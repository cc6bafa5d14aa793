/*
 * Returns Closeables.trimmedOrNull of the value; for example, "  Foo " gives "Foo" and "   " gives
 * null.
 */
package ui;

import app.lazy.Closeables;

/** Text shown for a provider's field: trimmed, or null when nothing is left. */
public final class TextHelper {
    private TextHelper() {
    }

    public static String sanitize(String value) {
        return Closeables.trimmedOrNull(value);
    }
}
