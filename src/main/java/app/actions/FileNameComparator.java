/*
 * Orders File objects by name without regard to letter case, by lower-casing both names in the
 * default locale before comparing them with CompareStrings.compare.
 */
package app.actions;

import java.io.File;
import java.util.Comparator;
import java.util.Locale;

import app.lazy.CompareStrings;

public final class FileNameComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t10, T t11) {
        String str;
        String name = ((File) t10).getName();
        if (name.length() != 0) {
            name = name.toLowerCase(Locale.getDefault());
        }
        String name2 = ((File) t11).getName();
        if (name2.length() != 0) {
            str = name2.toLowerCase(Locale.getDefault());
        } else {
            str = name2;
        }
        return CompareStrings.compare(name, str);
    }
}
