package app.storage;

import app.collections.LambdaBase;
import functions.UnaryFunction;

/**
 * Maps a CacheKey to its psFlag, whether it is stored per profile.
 */
public final class PsFlagGetter extends LambdaBase implements UnaryFunction {

    public static final PsFlagGetter INSTANCE = new PsFlagGetter();

    public PsFlagGetter() {
        super(1);
    }

    @Override
    public Object invoke(final Object value) {
        CacheKey key = (CacheKey)value;
        return key.psFlag;
    }
    
}
