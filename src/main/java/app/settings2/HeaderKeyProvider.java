/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for headerKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class HeaderKeyProvider extends Lambda implements Function0 {

    public static final HeaderKeyProvider INSTANCE = new HeaderKeyProvider();

    public HeaderKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240688015325596L);
    }
}
