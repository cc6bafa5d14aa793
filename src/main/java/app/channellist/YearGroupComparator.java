/*
 * Reuses AgeGroupComparator.number but swaps the arguments so larger years sort first, and uses
 * Integer.MIN_VALUE as the fallback so a name without digits sorts after every year.
 */
package app.channellist;

import java.util.Comparator;

import app.channel.Category;

/**
 * Orders the year groups newest first; groups without a year come last.
 */
public final class YearGroupComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        String x = a instanceof Category ? ((Category) a).name : String.valueOf(a);
        String y = b instanceof Category ? ((Category) b).name : String.valueOf(b);
        return Integer.compare(AgeGroupComparator.number(y, Integer.MIN_VALUE), AgeGroupComparator.number(x, Integer.MIN_VALUE));
    }
}
