/*
 * Orders Triple elements by their first component, read as a String, ignoring letter case. Both
 * sides are lower-cased the same way, and the results go to CompareStrings.compareValues. The
 * ordering is therefore whatever that helper gives for the lower-cased pair.
 */
package app.actions;

import java.util.Comparator;
import java.util.Locale;

import kotlin.Triple;
import app.lazy.CompareStrings;
import app.strings.StringDecoder;

public final class IgnoreCaseComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Non-empty names are lower-cased in the default locale before comparing.
        String lowerCase = (String) ((Triple) t).getFirst();
        int length = lowerCase.length();
        int i = 1;
        // The test is true only for a non-empty name, so "" is passed on unchanged.
        if ((length == 0 ? 1 : 0) == 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-194985268328860L);
            if (lowerCase == null) {
                throw new NullPointerException(StringDecoder.decode(-195041102903708L));
            }
            lowerCase = lowerCase.toLowerCase(locale);
            StringDecoder.decode(-195273031137692L);
        }
        // The second element goes through the same steps. i is always 1 here, so the test again
        // means the name is not empty.
        String lowerCase2 = (String) ((Triple) t2).getFirst();
        if ((lowerCase2.length() != 0 ? 0 : i) == 0) {
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-195474894600604L);
            if (lowerCase2 == null) {
                throw new NullPointerException(StringDecoder.decode(-195530729175452L));
            }
            lowerCase2 = lowerCase2.toLowerCase(locale);
            StringDecoder.decode(-195762657409436L);
        }
        return CompareStrings.compareValues(lowerCase, lowerCase2);
    }
}
