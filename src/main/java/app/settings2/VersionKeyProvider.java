/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes the singleton INSTANCE to Closeables.lazy for versionKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class VersionKeyProvider extends Lambda implements Function0 {

    public static final VersionKeyProvider INSTANCE = new VersionKeyProvider();

    public VersionKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-241422454733212L);
    }
}
