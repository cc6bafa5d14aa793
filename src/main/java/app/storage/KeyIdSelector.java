package app.storage;

import app.collections.LambdaBase;
import functions.UnaryFunction;

/**
 * Maps a CacheKey to its id.
 */
public final class KeyIdSelector extends LambdaBase implements UnaryFunction {

    public static final KeyIdSelector INSTANCE = new KeyIdSelector();

    public KeyIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(final Object key) {
        return ((CacheKey)key).id;
    }
    
}
