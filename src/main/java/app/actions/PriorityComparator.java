package app.actions;

import java.util.Comparator;

import app.lazy.CompareStrings;
import kotlin.Pair;

/**
 * Sorts pairs by their Integer second value in descending order, for example 5 before 3.
 */
public final class PriorityComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t10, T t11) {
        // reversed order: the second item's value comes first
        return CompareStrings.compare((Integer) ((Pair) t11).getSecond(), (Integer) ((Pair) t10).getSecond());
    }
}
