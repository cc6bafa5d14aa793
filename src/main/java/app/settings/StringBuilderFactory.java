/*
 * Starts a new StringBuilder holding an int followed by a char; for example, create(12, ':') holds
 * "12:". startWith, of and builder all forward to create. The result can be passed to
 * ResourceJoiner to append more text.
 */
package app.settings;

public final class StringBuilderFactory {

    /** Creates a StringBuilder holding the given number followed by the given character. */
    public static StringBuilder create(int prefix, char suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(suffix);
        return sb;
    }

    public static StringBuilder startWith(int prefix, char suffix) {
        return create(prefix, suffix);
    }

    public static StringBuilder of(int prefix, char suffix) {
        return create(prefix, suffix);
    }

    public static StringBuilder builder(int prefix, char suffix) {
        return create(prefix, suffix);
    }
}
