/*
 * Returns the localized cfg_set_restricted_code string from the application context and ignores
 * its argument. It titles the row that sets the code.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestrictedCodeTitle
        extends Lambda implements Function1 {
    public static final RestrictedCodeTitle INSTANCE = new RestrictedCodeTitle();

    public RestrictedCodeTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.cfg_set_restricted_code);
    }
}
