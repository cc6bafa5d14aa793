/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for updateKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class UpdateKeyProvider extends Lambda implements Function0 {

    public static final UpdateKeyProvider INSTANCE = new UpdateKeyProvider();

    public UpdateKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242998707730844L);
    }
}
