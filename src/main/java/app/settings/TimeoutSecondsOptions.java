/*
 * Builds the option map for a seconds setting, from 0 to 300 in steps of 5. Each entry is keyed by
 * its number and labelled with the number, a space and the resource string for seconds.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import app.options.OptionListHelper;
import app.playback.AppContext;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import wl.ztv.R;

public final class TimeoutSecondsOptions extends Lambda implements Function1 {
    public static final TimeoutSecondsOptions INSTANCE = new TimeoutSecondsOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        // The range includes both ends, so it yields 61 values: 0, 5, 10 and so on up to 300.
        IntProgression step = RangesKt.step(new IntRange(0, 300), 5);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(step, 10));
        Iterator it = step.iterator();
        while (it.hasNext()) {
            int seconds = ((IntIterator) it).nextInt();
            String valueOf = String.valueOf(seconds);
            // For 45, the key is "45" and the label is built from 45, a space and the seconds
            // string.
            StringBuilder outline = StringBuilderFactory.create(seconds, ' ');
            outline.append(AppContext.INSTANCE.current().getString(R.string.seconds));
            OptionListHelper.add(valueOf, outline.toString(), arrayList);
        }
        // toMap keeps the list order, so entries run upward from 0.
        return MapsKt.toMap(arrayList);
    }

    public TimeoutSecondsOptions() {
        super(1);
    }
}
