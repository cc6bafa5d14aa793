package app.settings2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Lazy factory for ConfigKeys.listKey; it returns one decoded string that is cached after the
 * first read.
 */
public final class ListKeyProvider extends LambdaBase implements Function0 {

    public static final ListKeyProvider INSTANCE = new ListKeyProvider();

    public ListKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-240318648138140L);
    }
}
