/*
 * Appends two localized resource strings to a caller's StringBuilder, separated by a given text
 * and closed by one character, and returns the builder's whole content. join and format simply
 * forward to joinResources.
 */
package app.settings;

import app.playback.AppContext;

public final class ResourceJoiner {

    /** Appends two resource strings joined by a separator, then a trailing character, and returns the result. */
    public static String joinResources(int firstResId, StringBuilder sb, String separator, int secondResId, char suffix) {
        sb.append(AppContext.context().getString(firstResId));
        sb.append(separator);
        sb.append(AppContext.context().getString(secondResId));
        sb.append(suffix);
        // The builder is changed in place and keeps any earlier text. For example, starting from
        // "5:" with strings A and B, separator ", " and suffix ')' gives "5:A, B)".
        return sb.toString();
    }

    public static String join(int firstResId, StringBuilder sb, String separator, int secondResId, char suffix) {
        return joinResources(firstResId, sb, separator, secondResId, suffix);
    }

    public static String format(int firstResId, StringBuilder sb, String separator, int secondResId, char suffix) {
        return joinResources(firstResId, sb, separator, secondResId, suffix);
    }
}
