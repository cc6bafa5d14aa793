/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in dataKey$delegate, also read as dataKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class DataKeyProvider extends Lambda implements Function0 {

    public static final DataKeyProvider INSTANCE = new DataKeyProvider();

    public DataKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240520511601052L);
    }
}
