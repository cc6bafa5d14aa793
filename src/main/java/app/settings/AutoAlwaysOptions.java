/*
 * Builds the three-choice option map for the SUBTITLES entry: "-1" labeled no, "0" labeled with
 * the choose_auto string and "1" labeled always. The argument is ignored, and the labels are
 * looked up on every call.
 */
package app.settings;

import app.playback.AppContext;

public final class AutoAlwaysOptions extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final AutoAlwaysOptions INSTANCE = new AutoAlwaysOptions();

    public AutoAlwaysOptions() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        kotlin.Pair[] pairs = new kotlin.Pair[3];

        AppContext appContext = AppContext.INSTANCE;
        pairs[0] = new kotlin.Pair<>("-1", AppContext.getContext().getString(wl.ztv.R.string.no));

        pairs[1] = new kotlin.Pair<>("0", AppContext.getContext().getString(wl.ztv.R.string.choose_auto));

        pairs[2] = new kotlin.Pair<>("1", AppContext.getContext().getString(wl.ztv.R.string.always));

        // mapOf keeps the array order, so the choices appear as -1, 0, 1.
        return kotlin.collections.MapsKt.mapOf(pairs);
    }
}
