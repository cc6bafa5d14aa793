/*
 * Returns the localized cat_vr_continue string as a settings title, looked up on every call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ContinueVrTitle extends Lambda implements Function1 {
    public static final ContinueVrTitle INSTANCE = new ContinueVrTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cat_vr_continue);
    }

    public ContinueVrTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
