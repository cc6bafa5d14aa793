/*
 * A summary function that renders the stored EPG sources as text, one line per source.
 */
package app.settings;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class StoredLinesSummary extends Lambda implements Function1 {
    public static final StoredLinesSummary INSTANCE = new StoredLinesSummary();

    public StoredLinesSummary() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        // A missing value gives a null summary; for "a;b", each part goes through
        // HostFromUrl.instance and the results are joined with newlines.
        String stored = Settings.getString$default(Settings.epgSourcesKey, false, 1, null);
        // one host per line for the ';'-separated stored sources
        return stored != null
                ? CollectionsKt.joinToString(StringsKt.split(stored, new char[]{';'}, false, 0), "\n", "", "", -1, "...", HostFromUrl.instance)
                : null;
    }
}
