/*
 * Returns the localized left-right-as-page-down title, looked up from resources every call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PgDownTitle extends Lambda implements Function1 {
    public static final PgDownTitle INSTANCE = new PgDownTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.left_right_as_pgdown);
    }

    public PgDownTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
