/*
 * Builds the option map for the VIDEO_CUTOUT entry: nine multiples of 8 from 0 to 64, each with
 * identical key and label text, such as "24" to "24". No localized strings are involved, so
 * AppContext is not used.
 */
package app.settings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SeekOffsetOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SeekOffsetOptions INSTANCE = new SeekOffsetOptions();

    public SeekOffsetOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        List<Integer> values = Arrays.asList(0, 8, 16, 24, 32, 40, 48, 56, 64);
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Integer number : values) {
            int value = number.intValue();
            list.add(new kotlin.Pair<>(String.valueOf(value), String.valueOf(value)));
        }
        return kotlin.collections.MapsKt.toMap(list);
    }
}
