/*
 * Function that maps a CacheKey to its id field; any other argument type makes the cast throw
 * ClassCastException.
 */
package app.storage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyIdGetter extends Lambda implements Function1 {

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
