/*
 * Orders Pair objects by their first component, which must be a String, using
 * CompareStrings.compareValues; second components are ignored.
 */
package app.actions;

import app.lazy.CompareStrings;
import kotlin.Pair;

import java.util.Comparator;

public final class PairKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        return CompareStrings.compareValues((String) ((Pair) obj).getFirst(), (String) ((Pair) obj2).getFirst());
    }

}
