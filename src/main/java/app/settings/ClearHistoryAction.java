/*
 * Empties both the watch history and the search history held in CacheKey when invoked. The
 * argument is ignored and the result is always Unit, so the call is used only for this side
 * effect.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.storage.CacheKey;
import kotlin.jvm.functions.Function1;

public final class ClearHistoryAction
        extends Lambda implements Function1 {
    public static final ClearHistoryAction INSTANCE = new ClearHistoryAction();

    public ClearHistoryAction() {
        super(1);
    }

    public final Object invoke(Object obj) {
        CacheKey.watchHistory.clear();
        CacheKey.searchHistory.clear();
        return Unit.INSTANCE;
    }
}
