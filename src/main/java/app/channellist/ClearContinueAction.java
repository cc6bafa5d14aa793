/*
 * Clears the continue and watched state for the clear-history sheet: it empties StreamReporter's
 * cached list, clears the watched key store and removes the "arch/continue" entry from the timed
 * cache.
 */
package app.channellist;

import app.catalog.StreamReporter;
import app.playback.AppState;
import app.storage.CacheKey;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ClearContinueAction
        extends Lambda
        implements Function0 {

    /**
     * Holds no state, so one shared instance serves as the sheet item's action.
     */
    public static final ClearContinueAction INSTANCE = new ClearContinueAction();

    public ClearContinueAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        StreamReporter.cachedItems = EmptyList.INSTANCE;
        CacheKey.watchedKey.clear();
        AppState.TimedCache.INSTANCE.remove("arch/continue");
        return Unit.INSTANCE;
    }
}
