/*
 * Orders kotlin Pairs by their first element, cast to String, through CompareStrings; the second
 * element plays no part.
 */
package app.catalog;

import java.util.Comparator;

import kotlin.Pair;
import app.lazy.CompareStrings;

public final class ChannelNameComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T a, T b) {
        String nameA = (String) ((Pair) a).getFirst();
        String nameB = (String) ((Pair) b).getFirst();
        return CompareStrings.compare(nameA, nameB);
    }
}
