/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for cookieKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class CookieKeyProvider extends Lambda implements Function0 {

    public static final CookieKeyProvider INSTANCE = new CookieKeyProvider();

    public CookieKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240615000881564L);
    }
}
