/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes INSTANCE to Closeables.lazy for streamKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class StreamKeyProvider extends Lambda implements Function0 {

    public static final StreamKeyProvider INSTANCE = new StreamKeyProvider();

    public StreamKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242590685837724L);
    }
}
