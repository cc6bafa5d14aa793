package app.settings2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Lazy factory for ConfigKeys.countryKey; it returns a single decoded string that is cached after
 * the first read.
 */
public final class CountryKeyProvider extends LambdaBase implements Function0 {

    public static final CountryKeyProvider INSTANCE = new CountryKeyProvider();

    public CountryKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-239876266506652L);
    }
}
