/*
 * Provides the choices for the section description's position, mapping the keys "no", "top" and
 * "bottom" to localized labels fetched on each call. Kotlin's mapOf keeps insertion order, so the
 * choices are listed as written. The state argument is not read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import kotlin.collections.MapsKt;
import wl.ztv.R;

public final class TvGuideDisplayModeOptions extends Lambda implements Function1 {
    public static final TvGuideDisplayModeOptions INSTANCE = new TvGuideDisplayModeOptions();

    public TvGuideDisplayModeOptions() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        String string = appContext.getContext().getString(R.string.do_not_show);
        String string2 = appContext.getContext().getString(R.string.on_top);
        String string3 = appContext.getContext().getString(R.string.on_bottom);
        return MapsKt.mapOf(new Pair("no", string), new Pair("top", string2), new Pair("bottom", string3));
    }
}
