/*
 * Returns the localized max_results_to_show string from the application context and ignores its
 * argument. SearchSettings uses it as a row title.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class MaxResultsTitle
        extends Lambda implements Function1 {
    public static final MaxResultsTitle INSTANCE = new MaxResultsTitle();

    public MaxResultsTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.max_results_to_show);
    }
}
