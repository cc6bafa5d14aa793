/*
 * Records the current time under a key in the cached entry's attributes. invoke copies the
 * existing attributes, or an empty map when no entry exists, puts the new value and stores a fresh
 * CacheEntry. The value is an offset from a fixed base, which ThrottledTaskScheduler adds back
 * when reading.
 */
package app.playlist;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.collections.MapsKt;
import app.storage.CacheEntry;
import app.storage.CacheKey;

public final class TimestampStorer extends Lambda implements Function0 {
    public final String key;

    @Override  // app.functions.Function0
    public final Object invoke() {

        CacheEntry entry = CacheKey.instance.getEntry();


        Map<String, String> existing = entry == null ? null : entry.attributes;
        if (existing == null) {

            existing = MapsKt.emptyMap();
        }

        // Copying keeps the other keys and their order, and leaves the existing map untouched.
        LinkedHashMap linkedHashMap = new LinkedHashMap(existing);

        // Stores the current time in seconds, relative to a fixed base
        linkedHashMap.put(this.key, String.valueOf((int) ((System.currentTimeMillis() + CrashReporter.clockOffset) / 1000) - 1625769738));


        // Replaces the cached entry; the other attributes are kept because the new map started as
        // a copy.
        CacheKey.instance.store(new CacheEntry(0, null, linkedHashMap, null, 11));

        return Unit.INSTANCE;
    }

    public TimestampStorer(String str) {
        super(0);
        this.key = str;
    }
}
