package app.settings;

import app.collections.LambdaBase;
import app.containers.CollectionUtils;
import app.containers.MapUtils;
import app.containers.NextIntIterator;
import app.functions.Function1;
import app.lists.ListEntries;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import wl.ztv.R;

/**
 * Builds the hour offset choices, keyed "0" through "23".
 */
public final class HourOffsetOptionsProvider extends LambdaBase implements Function1 {

    public static final HourOffsetOptionsProvider INSTANCE = new HourOffsetOptionsProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-15936671693212L);
        // IntRange is inclusive on both ends, giving 24 entries.
        IntProgression intRange = new IntRange(0, 23);
        // Presizes the list from the range size, with 10 as fallback when the size is unknown.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            int i = ((NextIntIterator) it).nextInt();
            String key = String.valueOf(i);
            String label;
            // Zero gets the localized "no" label instead of an offset.
            if (i == 0) {
                AppContext appContext = AppContext.INSTANCE;
                label = ResourceText.getString2(R.string.no, -15953851562396L);
            } else {
                AppContext appContext2 = AppContext.INSTANCE;
                String string = AppContext.getContext().getString(R.string.hours);
                StringDecoder.decode(-16112765352348L);
                // Offsets are shown negative, e.g. i = 3 gives "-3 " followed by the hours string.
                label = "-" + i + " " + string;
            }
            ListEntries.add(key, label, arrayList);
        }
        // Keys are distinct, so the map holds all 24 entries in list order as built.
        return MapUtils.toMap(arrayList);
    }

    public HourOffsetOptionsProvider() {
        super(1);
    }
}
