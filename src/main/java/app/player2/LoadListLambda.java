/*
 * Restores the search dialog's recent queries from the RECENT_QUERIES cache entry. It reads the
 * "list" attribute, splits it into SearchDialog.recentQueries, and posts a ShowViewTask that makes
 * the progress view visible. A missing entry or attribute ends the callback early and leaves the
 * dialog untouched.
 */
package app.player2;

import android.os.Handler;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import app.config.CrashReporter;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.Unit;
import app.storage.CacheEntry;
import app.storage.CacheKey;
import kotlin.text.StringsKt;

public final class LoadListLambda extends Lambda implements Function0 {
    public final SearchDialog holder;

    public LoadListLambda(SearchDialog searchDialog) {
        super(0);
        this.holder = searchDialog;
    }

    @Override
    public Object invoke() {
        CacheEntry cacheEntry = CacheKey.RECENT_QUERIES.load();
        if (cacheEntry == null) {
            return Unit.INSTANCE;
        }
        SearchDialog searchDialog = this.holder;
        String value = cacheEntry.attributes.get("list");
        if (value == null) {
            return Unit.INSTANCE;
        }
        // Stored entries are separated by '^'
        List list = StringsKt.split(value, new String[]{"^"}, false, 0);
        // Split with limit 0 keeps empty pieces, so "a^^b" yields three entries with an empty
        // middle one. An empty stored string still gives one empty entry, not an empty list.
        if (list.isEmpty()) {
            list = null;
        }
        if (list == null) {
            return Unit.INSTANCE;
        }
        searchDialog.recentQueries = list;
        // -1 is not positive, so the ShowViewTask is posted without delay.
        long delay = Integer.valueOf(-1).longValue();
        ShowViewTask task = new ShowViewTask(null, null, null, searchDialog);
        if (delay <= 0L) {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).post(task);
        } else {
            ((Handler) ((Lazy) CrashReporter.mainHandler).getValue()).postDelayed(task, delay);
        }
        return Unit.INSTANCE;
    }
}
