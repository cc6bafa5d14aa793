/*
 * Builds the option map for a three-position setting: "-1" maps to the on-left label, "0" to
 * centered, "1" to on-right, all localized.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PosOnScreenModes extends Lambda implements Function1 {
    public static final PosOnScreenModes INSTANCE = new PosOnScreenModes();

    @Override
    public Object invoke(Object o) {
        // Labels are fetched from resources on every call, and mapOf keeps the order left, center,
        // right.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.pos_on_left)), new Pair<>("0", AppContext.getContext().getString(R.string.pos_center_center)), new Pair<>("1", AppContext.getContext().getString(R.string.pos_on_right)));
    }

    public PosOnScreenModes() {
        super(1);
    }
}
