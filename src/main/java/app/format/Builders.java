/*
 * Appends the part and a closing character to the given builder and returns the whole text; the
 * builder keeps both.
 */
package app.format;

/** The builder's text with the part and the closing character appended, e.g. "3  news" + '…'. */
public final class Builders {
    private Builders() {
    }

    public static String buildWithEllipsis(StringBuilder builder, String part, char closing) {
        return builder.append(part).append(closing).toString();
    }
}
