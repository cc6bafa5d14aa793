/*
 * Wraps a Long in a Kotlin no-argument function; invoke unboxes it, so a null value throws
 * NullPointerException on each call.
 */
package app.catalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LongValueSupplier extends Lambda<Long> implements Function0<Long> {
    public final Long value;

    public LongValueSupplier(Long v) {
        super(0);
        this.value = v;
    }

    @Override
    public final Long invoke() {
        return this.value.longValue();
    }
}
