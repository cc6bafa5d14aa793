/*
 * Decodes the id through StringDecoder and returns a new builder holding that text, ready for
 * further appends.
 */
package text;

import app.strings.StringDecoder;

/** A StringBuilder started with the text of a hidden string id. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder decoded(long id) {
        return new StringBuilder(StringDecoder.decode(id));
    }
}
