/*
 * Returns the localized more-EPG channel title, read from resources each time it is called; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class MoreEpgTitle extends Lambda implements Function1 {
    public static final MoreEpgTitle INSTANCE = new MoreEpgTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_ch_more_epg);
    }

    public MoreEpgTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
