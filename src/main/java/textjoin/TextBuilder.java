/*
 * Returns a new builder holding the text followed by the separator; for example, ("a", ", ") gives
 * "a, ". A null text appends "null".
 */
package textjoin;

/** A StringBuilder holding the text and the separator, so that the next part can be appended. */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder join(String text, String separator) {
        return new StringBuilder().append(text).append(separator);
    }
}
