/*
 * Supplies the attribute map held in the ATTRIBUTES cache entry, falling back to an empty map when
 * the entry or its map is missing, so callers can look up keys without null checks.
 */
package app.catalog;

import java.util.Map;

import kotlin.jvm.internal.Lambda;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import kotlin.jvm.functions.Function0;

public final class LoadLocaleMap extends Lambda implements Function0 {
    public static final LoadLocaleMap INSTANCE = new LoadLocaleMap();

    @Override
    public Object invoke() {
        CacheEntry entry = CacheKey.ATTRIBUTES.get();
        Map<String, String> attributes = entry == null ? null : entry.attributes;
        return attributes == null ? kotlin.collections.MapsKt.emptyMap() : attributes;
    }

    public LoadLocaleMap() {
        super(0);
    }
}
