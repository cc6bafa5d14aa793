/*
 * Function that returns a CacheKey's psFlag, which ResponseCache.buildKey checks before adding a
 * profile prefix; other argument types throw ClassCastException.
 */
package app.storage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class PsFlagGetter extends Lambda implements Function1 {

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
