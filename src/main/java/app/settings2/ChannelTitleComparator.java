/*
 * A comparator for sorting pairs by their first element.
 */
package app.settings2;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/** Orders (label, value) pairs by their label; nulls come first. */
public final class ChannelTitleComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        // Each element must be a Pair whose first value is Comparable, because both are cast
        // before they are compared.
        return ComparisonsKt.compareValues((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
    }
}
