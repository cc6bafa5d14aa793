/*
 * Produces the choices for the TIME_OFFSET_MINUTES entry as a map from each offset's decimal
 * string to a label. Negative offsets get one StringDecoder prefix plus a TimeFormatter text,
 * positive offsets another prefix, and zero the R.string.no resource text.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.ranges.RangesKt;
import app.playback.AppContext;
import app.playback.ResourceText;
import app.settings2.TimeFormatter;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import pairs.PairUtils;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import app.strings.StringDecoder;

public final class TimeOffsetOptions extends Lambda implements Function1 {
    public static final TimeOffsetOptions INSTANCE = new TimeOffsetOptions();

    public TimeOffsetOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object o) {
        ServiceSetupState it = (ServiceSetupState) o;
        StringDecoder.decode(-15369736010140L);
        // Offsets from -720 to 720 in steps of 30, each mapped to its label
        IntProgression range = RangesKt.step(new IntRange(-720, 720), 30);
        // An IntProgression is not a Collection, so collectionSizeOrDefault falls back to 10, and
        // the list grows to 49 entries (-720, -690, …, 720).
        ArrayList collection = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it2 = range.iterator();
        while (it2.hasNext()) {
            int i = ((IntIterator) it2).nextInt();
            // The key is the plain number, for example "-90" or "30".
            String str = String.valueOf(i);
            String sb;
            // This test is simply i < 0. For i = -90 the label is the first prefix plus
            // formatTimeMs(90000), with the sign removed by the -1000 factor.
            if (Integer.MIN_VALUE <= i && i <= -1) {
                sb = Intrinsics.stringPlus(StringDecoder.decode(-15382620912028L), TimeFormatter.formatTimeMs(((long) i) * -1000));
            } else if (i == 0) {
                AppContext appContext = AppContext.INSTANCE;
                sb = ResourceText.getString2(wl.ztv.R.string.no, -15399800781212L);
            } else {
                // For i = 30 the label is the second prefix plus formatTimeMs(30000).
                sb = Intrinsics.stringPlus(StringDecoder.decode(-15554419603868L), TimeFormatter.formatTimeMs(((long) i) * 1000));
            }
            PairUtils.addPair(str, sb, collection);
        }
        // Kotlin's toMap keeps iteration order, so the entries run from -720 up to 720.
        return MapsKt.toMap(collection);
    }
}
