/*
 * Compares by casting both values to Comparable, so non-comparable input throws
 * ClassCastException. reversed returns the shared ReverseOrder instance instead of wrapping this
 * one.
 */
package app.sort;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) ReverseOrder.INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        return ((Comparable) first).compareTo((Comparable) second);
    }

    public static final NaturalOrder INSTANCE = new NaturalOrder();
}
