/*
 * Returns the localized list-channels-without-country title, read from resources on each call; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class NoCountryTitle extends Lambda implements Function1 {
    public static final NoCountryTitle INSTANCE = new NoCountryTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_list_ch_no_country);
    }

    public NoCountryTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
