/*
 * Turns Settings.VIDEO_EFFECTS, whose values are label suppliers, into a key-to-label map for the
 * video-effect entry. Each supplier is invoked on every call, so the labels reflect the moment of
 * that call.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Map;

public final class EnumerationMap extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final EnumerationMap INSTANCE = new EnumerationMap();

    public EnumerationMap() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        Map<String, kotlin.jvm.functions.Function0<String>> source = Settings.VIDEO_EFFECTS;
        // The source size is used as the initial capacity, so the list never grows.
        ArrayList resultList = new ArrayList<>(source.size());

        for (Map.Entry<String, kotlin.jvm.functions.Function0<String>> entry : source.entrySet()) {
            Object key = entry.getKey();
            Object name = entry.getValue().invoke();
            resultList.add(new kotlin.Pair(key, name));
        }

        // toMap keeps the source iteration order; an empty source yields an empty map.
        return kotlin.collections.MapsKt.toMap(resultList);
    }
}
