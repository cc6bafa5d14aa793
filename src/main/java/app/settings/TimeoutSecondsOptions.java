package app.settings;

import app.collections.LambdaBase;
import app.containers.CollectionUtils;
import app.containers.IntStepper;
import app.containers.MapUtils;
import app.functions.Function1;
import app.lazy.DateRange;
import app.options.OptionListHelper;
import app.playback.AppContext;
import app.ranges.IntProgression;
import app.ranges.IntRange;
import java.util.ArrayList;
import java.util.Iterator;
import wl.ztv.R;

/**
 * Timeout choices from 0 to 300 seconds in steps of 5, which gives 61 entries such as "5" → "5
 * seconds".
 */
public final class TimeoutSecondsOptions extends LambdaBase implements Function1 {
    public static final TimeoutSecondsOptions INSTANCE = new TimeoutSecondsOptions();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        IntProgression step = DateRange.step(new IntRange(0, 300), 5);
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(step, 10));
        Iterator it = step.iterator();
        while (it.hasNext()) {
            // The iterator is cast to IntStepper so values are read as primitive ints without
            // boxing.
            int seconds = ((IntStepper) it).nextInt();
            String valueOf = String.valueOf(seconds);
            StringBuilder outline = StringBuilderFactory.create(seconds, ' ');
            outline.append(AppContext.INSTANCE.current().getString(R.string.seconds));
            OptionListHelper.add(valueOf, outline.toString(), arrayList);
        }
        // Keys are unique, so the map keeps every step in order of insertion.
        return MapUtils.toMap(arrayList);
    }

    public TimeoutSecondsOptions() {
        super(1);
    }
}
