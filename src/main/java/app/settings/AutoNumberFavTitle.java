/*
 * Returns the localized title for the auto-number-favorite-channels setting, fetched from
 * resources on each call; the function argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class AutoNumberFavTitle extends Lambda implements Function1 {
    public static final AutoNumberFavTitle INSTANCE = new AutoNumberFavTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.auto_number_fav_channels);
    }

    public AutoNumberFavTitle() {
        super(1);
    }
}
