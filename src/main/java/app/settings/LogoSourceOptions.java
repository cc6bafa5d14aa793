/*
 * Builds the choices for the logo source setting as a map from fixed codes to localized labels.
 * The labels are read from the app context on each call, so they follow the current resources.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class LogoSourceOptions extends Lambda implements Function1 {
    public static final LogoSourceOptions INSTANCE = new LogoSourceOptions();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.context().getString(R.string.do_not_show);
        String string2 = AppContext.context().getString(R.string.choose_auto);
        String string3 = AppContext.context().getString(R.string.cfg_logo_from_provider);
        String string4 = AppContext.context().getString(R.string.cfg_logo_from_file);
        String string5 = AppContext.context().getString(R.string.cfg_logo_from_epg);
        // mapOf keeps insertion order, so iteration yields no, auto, prov, file, epg in that
        // sequence. Each key maps to its label; for example, "file" maps to the cfg_logo_from_file
        // string.
        return kotlin.collections.MapsKt.mapOf(new Pair("no", string), new Pair("auto", string2), new Pair("prov", string3), new Pair("file", string4), new Pair("epg", string5));
    }

    public LogoSourceOptions() {
        super(1);
    }
}
