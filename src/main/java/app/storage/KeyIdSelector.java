/*
 * Single-instance function that returns the id of the CacheKey passed in; a non-CacheKey argument
 * throws ClassCastException.
 */
package app.storage;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class KeyIdSelector extends Lambda implements Function1 {

    public static final KeyIdSelector INSTANCE = new KeyIdSelector();

    public KeyIdSelector() {
        super(1);
    }

    @Override
    public Object invoke(final Object key) {
        return ((CacheKey)key).id;
    }
    
}
