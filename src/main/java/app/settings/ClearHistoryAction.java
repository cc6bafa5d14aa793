package app.settings;

import app.collections.i_2;
import oa.j_2;
import app.storage.CacheKey;
import za.l_2;

/**
 * Clears both watch and search history together.
 */
public final class ClearHistoryAction
        extends i_2 implements l_2 {
    public static final ClearHistoryAction INSTANCE = new ClearHistoryAction();

    public ClearHistoryAction() {
        super(1);
    }

    public final Object invoke(Object obj) {
        CacheKey.watchHistory.clear();
        CacheKey.searchHistory.clear();
        return j_2.a;
    }
}
