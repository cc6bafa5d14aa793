/*
 * Swaps the two operands before calling compareTo, and reversed() hands back the NaturalOrder
 * instance instead of building a new comparator.
 */
package app.sort;

import java.util.Comparator;

/**
 * Comparator that orders by each element's own compareTo, largest first; the reverse of
 * NaturalOrder.
 */
public final class ReverseOrder implements Comparator {
    @Override
    public final Comparator<Comparable<Object>> reversed() {
        return (Comparator<Comparable<Object>>) (Comparator) NaturalOrder.INSTANCE;
    }

    @Override
    public int compare(Object first, Object second) {
        // compare(1, 2) runs 2.compareTo(1), which is positive, so 2 sorts before 1; elements that
        // are not Comparable fail with ClassCastException.
        return ((Comparable) second).compareTo((Comparable) first);
    }

    public static final ReverseOrder INSTANCE = new ReverseOrder();
}
