/*
 * Returns the localized clear-custom-channel-order title, read through AppContext each time it is
 * called; the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ClearCustomOrderTitle extends Lambda implements Function1 {
    public static final ClearCustomOrderTitle INSTANCE = new ClearCustomOrderTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.clear_custom_ch_order);
    }

    public ClearCustomOrderTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
