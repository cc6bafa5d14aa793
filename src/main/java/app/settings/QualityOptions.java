/*
 * Turns Settings.titleResources, a map from option key to resource id, into a map from the same
 * key to display text, keeping the source map's iteration order.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QualityOptions extends Lambda implements Function1 {
    public static final QualityOptions INSTANCE = new QualityOptions();

    public QualityOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object it) {
        Map<String, Integer> titleResources = Settings.titleResources;
        // The list is sized to the map because each entry adds exactly one Pair.
        ArrayList list = new ArrayList(titleResources.size());
        for (Map.Entry<String, Integer> entry : titleResources.entrySet()) {
            int resId = ((Number) entry.getValue()).intValue();
            // a zero resource id means the option has no title
            Pair pair = new Pair(entry.getKey(), resId == 0 ? "" : AppContext.resources().getString(resId));
            list.add(pair);
        }
        // The source keys are already unique, so toMap drops nothing; an empty titleResources
        // yields an empty map.
        return MapsKt.toMap(list);
    }
}
