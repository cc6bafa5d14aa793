/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in languageKey$delegate, also read as languageKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class LanguageKeyProvider extends Lambda implements Function0 {

    public static final LanguageKeyProvider INSTANCE = new LanguageKeyProvider();

    public LanguageKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242418887145884L);
    }
}
