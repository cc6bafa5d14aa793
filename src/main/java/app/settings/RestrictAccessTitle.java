/*
 * Returns the localized ch_man_restrict_access string from the application context and ignores its
 * argument. It serves as the title of the restricted access group.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class RestrictAccessTitle
        extends Lambda implements Function1 {
    public static final RestrictAccessTitle INSTANCE = new RestrictAccessTitle();

    public RestrictAccessTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.ch_man_restrict_access);
    }
}
