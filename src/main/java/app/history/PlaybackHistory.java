/*
 * Reads back the last playback from the events cache slot and wraps its attributes and payload in
 * a PlaybackRecord.
 */
package app.history;

import java.util.Map;

import app.storage.CacheEntry;
import app.storage.CacheKey;

/**
 * The last playback, as StreamReporter stored it in the events cache slot.
 */
public final class PlaybackHistory {
    public static final PlaybackHistory INSTANCE = new PlaybackHistory();

    private PlaybackHistory() {
    }

    /** The last stored playback, or null when none is stored. */
    public final PlaybackRecord getLast() {
        CacheEntry entry = CacheKey.eventKey.read();
        if (entry == null) {
            return null;
        }
        Map<String, String> params = entry.attributes;
        // An entry without attributes also counts as no stored playback.
        if (params == null) {
            return null;
        }
        return new PlaybackRecord(params, entry.payload);
    }
}
