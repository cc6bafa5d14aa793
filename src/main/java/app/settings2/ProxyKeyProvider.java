/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in proxyKey$delegate, also read as proxyKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ProxyKeyProvider extends Lambda implements Function0 {

    public static final ProxyKeyProvider INSTANCE = new ProxyKeyProvider();

    public ProxyKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242526261328284L);
    }
}
