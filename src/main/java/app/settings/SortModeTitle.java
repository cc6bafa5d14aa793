/*
 * Returns the localized channel-sort-mode title, looked up through AppContext on every call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SortModeTitle extends Lambda implements Function1 {
    public static final SortModeTitle INSTANCE = new SortModeTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.settings_channel_sort_mode);
    }

    public SortModeTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
