/*
 * Sorts Provider objects by title without regard to letter case. Each title is lower-cased in the
 * default locale before CompareStrings.compare, mirroring FileNameComparator but reading getTitle.
 */
package app.actions;

import java.util.Comparator;
import java.util.Locale;

import app.lazy.CompareStrings;
import app.provider.Provider;

public final class ProviderNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t10, T t11) {
        String str;
        String title = ((Provider) t10).getTitle();
        if (title.length() != 0) {
            title = title.toLowerCase(Locale.getDefault());
        }
        String title2 = ((Provider) t11).getTitle();
        if (title2.length() != 0) {
            str = title2.toLowerCase(Locale.getDefault());
        } else {
            str = title2;
        }
        // Because lower-casing uses the default locale, the order can depend on the device
        // language, for example for the dotted and dotless i in Turkish.
        return CompareStrings.compare(title, str);
    }
}
