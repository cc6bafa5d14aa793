/*
 * Creates a StringBuilder holding a single starting character, for callers that go on appending to
 * it.
 */
package app.helpers;

/** Small character helpers. */
public final class Chars {
    private Chars() {
    }

    /** A new builder that starts with the given character. */
    public static StringBuilder builderOf(char c) {
        StringBuilder builder = new StringBuilder();
        builder.append(c);
        return builder;
    }
}
