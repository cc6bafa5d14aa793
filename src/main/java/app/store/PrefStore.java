/*
 * A thin pass-through: put hands key and value unchanged to liveService.putString, with no check
 * or change on the way.
 */
package app.store;

import app.catalog.PlaybackManager;

/**
 * Single values kept under the numbered keys of the settings service (PlaybackManager.liveService),
 * where the channel manager reads them back (e.g. "119", the recent channels).
 */
public final class PrefStore {
    public static final PrefStore INSTANCE = new PrefStore();

    private PrefStore() {
    }

    public final void put(String key, String value) {
        PlaybackManager.liveService.putString(key, value);
    }
}
