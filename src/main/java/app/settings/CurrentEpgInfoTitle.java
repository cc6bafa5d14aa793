/*
 * Returns the localized current-EPG-info title string, looked up through AppContext on each call;
 * the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class CurrentEpgInfoTitle extends Lambda implements Function1 {
    public static final CurrentEpgInfoTitle INSTANCE = new CurrentEpgInfoTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.current_epg_info);
    }

    public CurrentEpgInfoTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
