/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * passes the singleton INSTANCE to Closeables.lazy for catalogKey$delegate.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class CatalogKeyProvider extends Lambda implements Function0 {

    public static final CatalogKeyProvider INSTANCE = new CatalogKeyProvider();

    public CatalogKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240301468268956L);
    }
}
