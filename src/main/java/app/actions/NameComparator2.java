/*
 * Orders IconCategory values by name without regard to case. Each non-empty name is lowercased in
 * the device's default locale, and the two results go to CompareStrings.compare, which decides the
 * order.
 */
package app.actions;

import app.lazy.CompareStrings;
import app.provider.IconCategory;
import app.strings.StringDecoder;
import java.util.Comparator;
import java.util.Locale;

public final class NameComparator2<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T t, T t2) {
        String name;
        String name2;
        // Each element is cast to IconCategory, so using this comparator on another element type
        // fails with ClassCastException.
        name = ((IconCategory) t).name();

        // An empty name is passed on unchanged.
        if (!(name.length() == 0)) {
            // Because lowercasing follows the default locale, results can vary: under a Turkish
            // locale "I" lowercases to a dotless "ı" and no longer matches "i".
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-187486255430044L);
            if (name != null) {
                name = name.toLowerCase(locale);
                StringDecoder.decode(-187774018238876L);
            } else {
                throw new NullPointerException(StringDecoder.decode(-187542090004892L));
            }
        }
        name2 = ((IconCategory) t2).name();
        if (!(name2.length() == 0)) {
            Locale locale2 = Locale.getDefault();
            StringDecoder.decode(-187975881701788L);
            if (name2 != null) {
                name2 = name2.toLowerCase(locale2);
                StringDecoder.decode(-188263644510620L);
            } else {
                throw new NullPointerException(StringDecoder.decode(-188031716276636L));
            }
        }
        return CompareStrings.compare(name, name2);
    }
}
