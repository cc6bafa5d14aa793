package app.storage;

import app.collections.LambdaBase;
import functions.UnaryFunction;

/**
 * Maps a CacheKey to its id.
 */
public final class KeyIdGetter extends LambdaBase implements UnaryFunction {

    public static final KeyIdGetter INSTANCE = new KeyIdGetter();

    public KeyIdGetter() {
        super(1);
    }

    @Override
    public Object invoke(final Object value) {
        CacheKey key = (CacheKey)value;
        return key.id;
    }

}
