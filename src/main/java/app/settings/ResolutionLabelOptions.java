/*
 * Turns Settings.resolutionLabels into a map from each key to a localized label, taking the
 * label's string resource id from the second element of each value pair.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Map;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class ResolutionLabelOptions extends Lambda implements Function1 {
    public static final ResolutionLabelOptions INSTANCE = new ResolutionLabelOptions();

    public ResolutionLabelOptions() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        Map<String, Pair<Integer, Integer>> labels = Settings.resolutionLabels;
        ArrayList pairs = new ArrayList(labels.size());
        for (Map.Entry<String, Pair<Integer, Integer>> entry : labels.entrySet()) {
            String key = entry.getKey();
            int resId = ((Number) entry.getValue().getSecond()).intValue();
            String label;
            // An id of 0 gives an empty label without a resource lookup, so an entry whose pair
            // ends in 0 maps its key to "".
            if (resId == 0) {
                label = "";
            } else {
                label = AppContext.getContext().getString(resId);
            }
            pairs.add(new Pair(key, label));
        }
        // The source keys are already unique, so toMap drops nothing and keeps the iteration
        // order; an empty source gives an empty map.
        return MapsKt.toMap(pairs);
    }
}
