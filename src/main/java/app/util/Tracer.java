/*
 * Runs StringDecoder.decode on the three values in argument order and discards each result, so
 * only the calls themselves have any effect.
 */
package app.util;

import app.strings.StringDecoder;

/** Decodes the three hidden strings that a menu action names (nothing reads them); see StringDecoder. */
public final class Tracer {
    private Tracer() {
    }

    public static void trace(long first, long second, long third) {
        StringDecoder.decode(first);
        StringDecoder.decode(second);
        StringDecoder.decode(third);
    }
}
