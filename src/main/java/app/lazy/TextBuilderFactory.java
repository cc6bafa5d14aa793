/*
 * Starts a StringBuilder with one given character, for callers that keep appending to it.
 */
package app.lazy;

/**
 * A StringBuilder that starts with the given character, e.g. '\n' for a text's next line.
 */
public final class TextBuilderFactory {
    private TextBuilderFactory() {
    }

    public static StringBuilder create(char first) {
        return new StringBuilder().append(first);
    }
}
