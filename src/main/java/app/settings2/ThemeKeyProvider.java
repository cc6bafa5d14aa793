/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in themeKey$delegate, also read as themeKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ThemeKeyProvider extends Lambda implements Function0 {

    public static final ThemeKeyProvider INSTANCE = new ThemeKeyProvider();

    public ThemeKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242474721720732L);
    }
}
