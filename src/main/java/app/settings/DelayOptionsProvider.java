/*
 * Builds the choices for the action delay setting. There are eleven keys, each holding a delay in
 * milliseconds as text. Each key maps to a fraction or count of seconds followed by the localized
 * seconds string. The argument is ignored, and a fresh map is built on each call.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class DelayOptionsProvider extends Lambda implements Function1 {
    public static final DelayOptionsProvider INSTANCE = new DelayOptionsProvider();

    public DelayOptionsProvider() {
        super(1);
    }

    @Override
    public Object invoke(Object v) {
        // The array length of eleven matches the assignments below, which fill each index from 0
        // to 10 exactly once.
        Pair[] pairs = new Pair[11];
        pairs[0] = new Pair<>("100", Intrinsics.stringPlus("1/10 ", AppContext.context().getString(R.string.seconds)));
        pairs[1] = new Pair<>("200", Intrinsics.stringPlus("1/5 ", AppContext.context().getString(R.string.seconds)));
        // 333 ms is labelled 1/3 second because 1000 / 3 is 333.33, and the key keeps only the
        // whole milliseconds.
        pairs[2] = new Pair<>("333", Intrinsics.stringPlus("1/3 ", AppContext.context().getString(R.string.seconds)));
        pairs[3] = new Pair<>("500", Intrinsics.stringPlus("1/2 ", AppContext.context().getString(R.string.seconds)));
        // Each label is the key divided by 1000. For example, 750 / 1000 = 0.75, which is written
        // as 3/4.
        pairs[4] = new Pair<>("750", Intrinsics.stringPlus("3/4 ", AppContext.context().getString(R.string.seconds)));
        pairs[5] = new Pair<>("1000", Intrinsics.stringPlus("1 ", AppContext.context().getString(R.string.seconds)));
        pairs[6] = new Pair<>("1500", Intrinsics.stringPlus("1.5 ", AppContext.context().getString(R.string.seconds)));
        pairs[7] = new Pair<>("2000", Intrinsics.stringPlus("2 ", AppContext.context().getString(R.string.seconds)));
        pairs[8] = new Pair<>("3000", Intrinsics.stringPlus("3 ", AppContext.context().getString(R.string.seconds)));
        pairs[9] = new Pair<>("4000", Intrinsics.stringPlus("4 ", AppContext.context().getString(R.string.seconds)));
        pairs[10] = new Pair<>("5000", Intrinsics.stringPlus("5 ", AppContext.context().getString(R.string.seconds)));

        // mapOf keeps insertion order, so iterating the map yields the delays from shortest to
        // longest.
        return MapsKt.mapOf(pairs);
    }
}
