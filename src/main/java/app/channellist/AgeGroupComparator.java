/*
 * Sorts age groups by the first run of digits in each name. compare reads Category.name, or
 * String.valueOf for any other item, and number is shared with YearGroupComparator.
 */
package app.channellist;

import java.util.Comparator;

import app.channel.Category;

/**
 * Orders the age groups by the age they name, youngest first ("6+" before "12+"); groups without a number come last.
 */
public final class AgeGroupComparator<T> implements Comparator<T> {
    @Override
    public int compare(T a, T b) {
        String x = a instanceof Category ? ((Category) a).name : String.valueOf(a);
        String y = b instanceof Category ? ((Category) b).name : String.valueOf(b);
        return Integer.compare(number(x, Integer.MAX_VALUE), number(y, Integer.MAX_VALUE));
    }

    static int number(String value, int fallback) {
        if (value == null) {
            return fallback;
        }
        StringBuilder digits = new StringBuilder();
        for (char c : value.toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
            } else if (digits.length() > 0) {
                break;
            }
        }
        try {
            return digits.length() == 0 ? fallback : Integer.parseInt(digits.toString());
        } catch (NumberFormatException e) {
            // A digit run too long for an int ends up here and takes the fallback too.
            return fallback;
        }
    }
}
