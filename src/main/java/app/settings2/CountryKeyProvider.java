/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in countryKey$delegate, also read as countryKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class CountryKeyProvider extends Lambda implements Function0 {

    public static final CountryKeyProvider INSTANCE = new CountryKeyProvider();

    public CountryKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-239876266506652L);
    }
}
