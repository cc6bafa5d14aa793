package app.storage;

import app.collections.LambdaBase;
import functions.BinaryFunction;

/**
 * Reader for the None type; it consumes nothing and yields null.
 */
public final class NoneDecoder extends LambdaBase implements BinaryFunction {

    public static final NoneDecoder INSTANCE = new NoneDecoder();

    public NoneDecoder() {
        super(2);
    }

    @Override
    public Object invoke(final Object source, Object tag) {
        return null;
    }
}
