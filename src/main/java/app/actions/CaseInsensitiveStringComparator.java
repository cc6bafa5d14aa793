/*
 * Orders strings without regard to case by lower-casing each one with the default locale and
 * giving both to CompareStrings.compareValues. The StringDecoder calls' results are discarded, so
 * they do not affect the order.
 */
package app.actions;

import app.lazy.CompareStrings;
import app.strings.StringDecoder;

import java.util.Comparator;
import java.util.Locale;

public final class CaseInsensitiveStringComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T obj, T obj2) {
        String str = (String) obj;
        if (str.length() != 0) {
            // The locale is read on each comparison, so the ordering follows whatever default
            // locale is current when a sort runs.
            Locale locale = Locale.getDefault();
            StringDecoder.decode(-186322319292828L);
            if (str == null) {
                throw new NullPointerException(StringDecoder.decode(-186378153867676L));
            }
            str = str.toLowerCase(locale);
            StringDecoder.decode(-186610082101660L);
        }
        String str2 = (String) obj2;
        if (str2.length() != 0) {
            Locale locale2 = Locale.getDefault();
            StringDecoder.decode(-186811945564572L);
            if (str2 == null) {
                throw new NullPointerException(StringDecoder.decode(-186867780139420L));
            }
            str2 = str2.toLowerCase(locale2);
            StringDecoder.decode(-187099708373404L);
        }
        return CompareStrings.compareValues(str, str2);
    }

}
