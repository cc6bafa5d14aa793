/*
 * Supplies a map from four decoded label strings to Sorter sort modes: provider, name, frequency
 * and number. One shared INSTANCE serves every caller, and each call builds a new map.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.strings.StringDecoder;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import studio.daldefen.ottnavigator.utils.Sorter;
import kotlin.jvm.functions.Function0;

public final class ChannelSortOptions extends Lambda implements Function0 {
    public static final ChannelSortOptions INSTANCE = new ChannelSortOptions();
    public ChannelSortOptions() { super(0); }

    @Override
    public Object invoke() {
        // Kotlin's mapOf keeps insertion order, so iterating the map yields the modes in the order
        // written. If two keys were repeated, only the last mode for that key would remain.
        Pair[] pairs = new Pair[]{
            new Pair(StringDecoder.decode(-62262188947868L), Sorter.SortMode.Provider),
            new Pair(StringDecoder.decode(-62283663784348L), Sorter.SortMode.Name),
            new Pair(StringDecoder.decode(-62305138620828L), Sorter.SortMode.Frequency),
            new Pair(StringDecoder.decode(-62326613457308L), Sorter.SortMode.Number)
        };
        return MapsKt.mapOf(pairs);
    }
}
