/*
 * Shared one-argument function that ignores the settings state and returns the localized
 * search-button string, read from the application context on each call.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SearchButtonLabel extends Lambda implements Function1 {
    public static final SearchButtonLabel INSTANCE = new SearchButtonLabel();

    public SearchButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState state = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.btn_search);
    }
}
