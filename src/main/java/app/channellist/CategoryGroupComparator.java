/*
 * Compares the names of two Category items, or the String.valueOf text of other items, with
 * String.CASE_INSENSITIVE_ORDER; a null name counts as the empty string and sorts first.
 */
package app.channellist;

import java.util.Comparator;

import app.channel.Category;

/**
 * Orders the genre groups by name, ignoring case.
 */
public final class CategoryGroupComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        String x = a instanceof Category ? ((Category) a).name : String.valueOf(a);
        String y = b instanceof Category ? ((Category) b).name : String.valueOf(b);
        return String.CASE_INSENSITIVE_ORDER.compare(x == null ? "" : x, y == null ? "" : y);
    }
}
