/*
 * Builds a recent-search key; e.g. ["late", "news"] gives "late news", and an empty list gives an
 * empty string.
 */
package collections;

import java.util.List;

/** The key a search is remembered under among the recent queries: its terms joined by spaces. */
public final class ListUtils {
    private ListUtils() {
    }

    public static String joinKey(List<String> terms) {
        return String.join(" ", terms);
    }
}
