/*
 * Returns from invoke the string StringDecoder.decode yields for one fixed number; ConfigKeys
 * wraps INSTANCE in listKey$delegate, also read as listKey.
 */
package app.settings2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.strings.StringDecoder;

public final class ListKeyProvider extends Lambda implements Function0 {

    public static final ListKeyProvider INSTANCE = new ListKeyProvider();

    public ListKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240318648138140L);
    }
}
