/*
 * Builds the choices for an hour offset setting: keys "0" to "23", where zero is labelled with the
 * localized "no" text and each other hour with a negative hour count.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function1;
import app.lists.ListEntries;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.strings.StringDecoder;
import java.util.ArrayList;
import java.util.Iterator;
import wl.ztv.R;

public final class HourOffsetOptionsProvider extends Lambda implements Function1 {

    public static final HourOffsetOptionsProvider INSTANCE = new HourOffsetOptionsProvider();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        StringDecoder.decode(-15936671693212L);
        // IntRange(0, 23) includes both ends, so 24 entries are produced.
        IntProgression intRange = new IntRange(0, 23);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
        Iterator it = intRange.iterator();
        while (it.hasNext()) {
            int i = ((IntIterator) it).nextInt();
            String key = String.valueOf(i);
            String label;
            // Without this branch zero would be labelled "-0" followed by the hours text.
            if (i == 0) {
                AppContext appContext = AppContext.INSTANCE;
                label = ResourceText.getString2(R.string.no, -15953851562396L);
            } else {
                AppContext appContext2 = AppContext.INSTANCE;
                String string = AppContext.getContext().getString(R.string.hours);
                StringDecoder.decode(-16112765352348L);
                // For i = 5 the label is "-5 " followed by the hours string, while the key stays
                // the unsigned "5".
                label = "-" + i + " " + string;
            }
            ListEntries.add(key, label, arrayList);
        }
        // The entries gathered through ListEntries.add become a map keyed by the numeric strings.
        return MapsKt.toMap(arrayList);
    }

    public HourOffsetOptionsProvider() {
        super(1);
    }
}
