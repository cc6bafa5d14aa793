/*
 * Orders Provider objects by title without regard to case. Each title is lower-cased with the
 * default locale, then CompareStrings.compareValues decides the order; elements that are not
 * Provider fail the cast.
 */
package app.actions;

import app.lazy.CompareStrings;
import app.provider.Provider;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveNameComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        String title = ((Provider) obj).getTitle();
        // An empty title is compared as it is, since lower-casing it would change nothing.
        if (title.length() != 0) {
            title = title.toLowerCase(Locale.getDefault());
        }
        String title2 = ((Provider) obj2).getTitle();
        if (title2.length() != 0) {
            title2 = title2.toLowerCase(Locale.getDefault());
        }
        return CompareStrings.compareValues(title, title2);
    }

}
