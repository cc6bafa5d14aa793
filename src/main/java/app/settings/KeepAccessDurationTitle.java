/*
 * Returns the localized duration_to_keep_access string from the application context and ignores
 * its argument. RestrictAccessSettings uses it as a row title.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class KeepAccessDurationTitle
        extends Lambda implements Function1 {
    public static final KeepAccessDurationTitle INSTANCE = new KeepAccessDurationTitle();

    public KeepAccessDurationTitle() {
        super(1);
    }

    public final Object invoke(Object obj) {
        AppContext appContext = AppContext.instance;
        return AppContext.get().getString(R.string.duration_to_keep_access);
    }
}
