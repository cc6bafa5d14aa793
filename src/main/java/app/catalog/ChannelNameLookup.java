/*
 * Stateless singleton function that looks a string key up in ResponseCache and pairs the key with
 * the cached value.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.storage.ResponseCache;

public final class ChannelNameLookup extends Lambda implements Function1 {
    public static final ChannelNameLookup INSTANCE = new ChannelNameLookup();

    public ChannelNameLookup() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        String key = (String) obj;
        String value = ResponseCache.INSTANCE.get(key);
        // A missing entry yields null instead of a Pair, so callers can drop keys with no cached
        // value.
        return value == null ? null : new Pair<>(key, value);
    }
}
