/*
 * Turns a cache entry into the value that is exported for its key. For the key at ordinal 10, the
 * result is its attribute values as a JSON array string, kept only where
 * ChannelManager.findProgram resolves the attribute key unless raw is set. For ordinal 11, it is
 * all attribute values as a JSON array string. Every other key returns the entry unchanged.
 * buildPayload sets raw from its full flag.
 */
package app.cache;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.storage.CacheEntry;
import app.storage.CacheKey;

import app.strings.StringDecoder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ValueEncoder extends Lambda implements Function2 {
    /**
     * When true, the ordinal 10 case exports every attribute without the findProgram filter.
     */
    public final boolean raw;

    @Override
    public Object invoke(Object key, Object entry) {
        CacheKey k = (CacheKey) key;
        CacheEntry e = (CacheEntry) entry;
        StringDecoder.decode(-91656945121692L);
        StringDecoder.decode(-91674124990876L);
        switch (k.ordinal()) {
            case 10: {
                // unless raw, keep only entries the source service still resolves
                Map<String, String> map;
                if (raw) {
                    map = e.attributes;
                } else {
                    map = new LinkedHashMap<String, String>();
                    for (Map.Entry<String, String> me : e.attributes.entrySet()) {
                        // An attribute is kept only when its key resolves against
                        // PlaybackManager.sourceService. For example, attributes a and b where
                        // only a resolves export just a's value.
                        if (ChannelManager.findProgram(PlaybackManager.sourceService, me.getKey(), null, 2) != null) {
                            map.put(me.getKey(), me.getValue());
                        }
                    }
                }
                // Only the values are exported and the keys are dropped; the array follows the
                // map's iteration order.
                Collection<String> vals = map.values();
                String target = new JSONArray(vals).toString();
                StringDecoder.decode(-91699894794652L);
                return target;
            }
            case 11: {
                String json = new JSONArray(e.attributes.values()).toString();
                StringDecoder.decode(-92584658057628L);
                return json;
            }
            default: {
                return e;
            }
        }
    }

    public ValueEncoder(boolean raw) {
        super(2);
        this.raw = raw;
    }
}
