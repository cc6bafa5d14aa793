package app.settings2;

import app.collections.LambdaBase;
import app.functions.Function0;
import app.strings.StringDecoder;

/**
 * Lazy factory for ConfigKeys.bufferKey; it returns one decoded string that is cached after the
 * first read.
 */
public final class BufferKeyProvider extends LambdaBase implements Function0 {

    public static final BufferKeyProvider INSTANCE = new BufferKeyProvider();

    public BufferKeyProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        return StringDecoder.decode(-242332987799964L);
    }
}
