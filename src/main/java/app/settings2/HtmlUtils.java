/*
 * Turns a character sequence into a String through toString.
 */
package app.settings2;

/** Plain text of formatted (HTML) text. */
public final class HtmlUtils {
    private HtmlUtils() {
    }

    /** The text without its markup, null for null. */
    public static String toText(CharSequence text) {
        return text == null ? null : text.toString();
    }
}
