/*
 * Orders nested pairs by a string: the second component of each pair's second component, compared
 * with compareValues. The first components play no part in the order.
 */
package app.settings;

import java.util.Comparator;

import app.lazy.CompareStrings;
import kotlin.Pair;

public final class KeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        String str = (String) ((Pair) ((Pair) t).getSecond()).getSecond();
        return CompareStrings.compareValues(str, (String) ((Pair) ((Pair) t2).getSecond()).getSecond());
    }

    public KeyComparator() {
    }

}
