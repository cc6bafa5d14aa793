/*
 * Persists a list through DiskCache, keyed by the spec's name and encoded by ObjectListWriter with
 * the same spec. Both the type byte and the element format therefore come from that spec.
 */
package app.cache;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SendObjectsAction extends Lambda implements Function0 {

    public final DiskCache.CacheSpec<Object> adapter;
    public final List<Object> items;

    @SuppressWarnings("unchecked")
    public SendObjectsAction(DiskCache.CacheSpec<?> spec, List<?> objects) {
        super(0);
        this.adapter = (DiskCache.CacheSpec<Object>) spec;
        this.items = (List<Object>) objects;
    }

    @Override
    public Object invoke() {
        DiskCache diskCache = DiskCache.INSTANCE;
        DiskCache.CacheSpec<Object> adapterSpec = this.adapter;
        diskCache.writeCache(adapterSpec.name, new ObjectListWriter(adapterSpec, this.items));
        return Unit.INSTANCE;
    }
}
