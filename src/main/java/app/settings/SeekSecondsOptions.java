/*
 * Builds the option map for the REWIND_SPEED entry from 24 fixed second values between 5 and 300.
 * Each key is the number as text and each label is the number plus the localized seconds word; the
 * step widens from 5 to 10 to 30 as the values grow.
 */
package app.settings;

import app.playback.AppContext;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SeekSecondsOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final SeekSecondsOptions INSTANCE = new SeekSecondsOptions();

    public SeekSecondsOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        List<Integer> values = Arrays.asList(5, 10, 15, 20, 25, 30, 35, 40, 45, 50, 55, 60, 70, 80, 90, 100, 110, 120,
                150, 180, 210, 240, 270, 300);
        ArrayList list = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(values, 10));
        for (Integer number : values) {
            int value = number.intValue();
            list.add(new kotlin.Pair<>(String.valueOf(value), secondsLabel(value)));
        }
        // toMap keeps the list order, and since no value repeats, the map has all 24 entries.
        return kotlin.collections.MapsKt.toMap(list);
    }

    /**
     * For 150 the result is "150 " followed by the localized seconds word.
     */
    private static String secondsLabel(int value) {
        StringBuilder sb = new StringBuilder();
        sb.append(value);
        sb.append(' ');
        AppContext appContext = AppContext.INSTANCE;
        sb.append(AppContext.getContext().getString(wl.ztv.R.string.seconds));
        return sb.toString();
    }
}
