/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for epgKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class EpgKeyProvider extends Lambda implements Function0 {

    public static final EpgKeyProvider INSTANCE = new EpgKeyProvider();

    public EpgKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242122534402460L);
    }
}
