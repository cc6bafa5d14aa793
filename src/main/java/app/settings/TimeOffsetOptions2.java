/*
 * Builds the option map for a time offset choice. Keys are the offsets from -720 to 720 in steps
 * of 30, as strings. A nonzero offset gets a fixed prefix for its sign plus
 * TimeFormatter.formatTimeMs of its magnitude times 1000, and zero gets the R.string.no text.
 * Pairs are gathered into a list with OptionUtils.addPair and turned into a map at the end.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import app.options.OptionUtils;
import app.playback.AppContext;
import app.playback.ResourceText;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import app.settings2.TimeFormatter;
import app.strings.StringDecoder;
import wl.ztv.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class TimeOffsetOptions2 extends kotlin.jvm.internal.Lambda implements Function1 {
    public static final app.settings.TimeOffsetOptions2 INSTANCE = new app.settings.TimeOffsetOptions2();

    public TimeOffsetOptions2() {
        super(1);
    }

    @Override
    public Object invoke(Object $this$addItem) {
        ServiceSetupState state = (ServiceSetupState) $this$addItem;
    	StringDecoder.decode(-30032754358684L);
        // The progression holds (720 + 720) / 30 + 1 = 49 values, and that count also sizes the
        // list.
        IntProgression $this$map$iv = RangesKt.step(new IntRange(-720, 720), 30);
        ArrayList destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
        Iterator iterator = $this$map$iv.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            int offset = ((IntIterator) iterator).nextInt();
            String key = String.valueOf(offset);
            boolean negative = false;
            // This range test is the same as offset < 0.
            if (Integer.MIN_VALUE <= offset && offset <= -1) {
                negative = true;
            }
            String ms;
            if (negative) {
            	// Multiplying by -1000L yields a positive long, so -90 becomes the prefix followed
            	// by formatTimeMs(90000).
            	ms = Intrinsics.stringPlus(StringDecoder.decode(-30045639260572L), TimeFormatter.formatTimeMs(offset * -1000L));
            } else if (offset == 0) {
                AppContext appContext = AppContext.instance;
            	ms = ResourceText.get(R.string.no, -30062819129756L);
            } else {
            	// Positive offsets use a different fixed prefix; 30 becomes that prefix followed
            	// by formatTimeMs(30000).
            	ms = Intrinsics.stringPlus(StringDecoder.decode(-30217437952412L), TimeFormatter.formatTimeMs(offset * 1000L));
            }
            OptionUtils.addPair(key, ms, destination$iv$iv);
        }
        // toMap keeps insertion order, so options run from -720 up to 720, and the distinct keys
        // mean no entry is overwritten.
        return MapsKt.toMap(destination$iv$iv);
    }
}
