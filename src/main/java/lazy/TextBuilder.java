/*
 * Holds no state: the builder returned comes from TextBuilderFactory.create, with the first
 * character passed on unchanged.
 */
package lazy;

import app.lazy.TextBuilderFactory;

/** A StringBuilder that starts with the given character, under the name the player's prompts use (see TextBuilderFactory). */
public final class TextBuilder {
    private TextBuilder() {
    }

    public static StringBuilder start(char first) {
        return TextBuilderFactory.create(first);
    }
}
