/*
 * Option map for the channel mapping setting. Keys "-1" to "2" select tvg-name alone, tvg-id or
 * tvg-name, tvg-id and tvg-name, and tvg-id alone, in that order.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class TvgNameMatchOptions extends Lambda implements Function1 {
    public static final TvgNameMatchOptions INSTANCE = new TvgNameMatchOptions();

    @Override
    public Object invoke(Object o1) {
        return MapsKt.mapOf(new Pair<>("-1", "tvg-name"), new Pair<>("0", "tvg-id  OR  tvg-name"),
                new Pair<>("1", "tvg-id  AND  tvg-name"), new Pair<>("2", "tvg-id"));
    }

    public TvgNameMatchOptions() {
        super(1);
    }
}
