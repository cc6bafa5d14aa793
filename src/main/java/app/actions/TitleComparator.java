/*
 * Comparator that sends every comparison to the one TitleComparatorA it creates, so both always
 * give the same order.
 */
package app.actions;

import java.util.Comparator;

/**
 * Orders channels by display name, ignoring case in the default locale (as TitleComparatorA does),
 * for the channel manager's lists.
 */
public final class TitleComparator<T> implements Comparator<T> {
    private final TitleComparatorA<T> byName = new TitleComparatorA<>();

    @Override
    public int compare(T o1, T o2) {
        return byName.compare(o1, o2);
    }
}
