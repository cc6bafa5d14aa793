/*
 * Builds the option map for a three-state setting, pairing the stored keys "-1", "0" and "1" with
 * localized do-not-show, choose-automatically and always labels.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class AutoChooseModes extends Lambda implements Function1 {
    public static final AutoChooseModes INSTANCE = new AutoChooseModes();

    @Override
    public Object invoke(Object o) {
        // Labels are fetched from resources on every call rather than cached, and mapOf keeps the
        // key order -1, 0, 1.
        return MapsKt.mapOf(new Pair<>("-1", AppContext.getContext().getString(R.string.do_not_show)), new Pair<>("0", AppContext.getContext().getString(R.string.choose_auto)), new Pair<>("1", AppContext.getContext().getString(R.string.always)));
    }

    public AutoChooseModes() {
        super(1);
    }
}
