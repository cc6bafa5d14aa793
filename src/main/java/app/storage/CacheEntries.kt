@file:JvmName("CacheEntries")

package app.storage

import app.epg2.EpgProgram

/**
 * A cache entry built with named arguments, as the Kotlin callers write it (CacheEntry(values =
 * map), CacheEntry(metadata = payload)). A missing timestamp is the current time, missing values
 * are the empty map.
 */
fun CacheEntry(
    timestamp: Int? = null,
    payload: EpgProgram? = null,
    values: Map<String, String>? = null,
    metadata: SyncPayload? = null
): CacheEntry =
    CacheEntry(timestamp ?: 0, payload, values, metadata, (if (timestamp == null) 1 else 0) or (if (values == null) 4 else 0))
