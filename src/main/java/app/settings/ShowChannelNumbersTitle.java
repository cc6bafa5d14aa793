/*
 * Returns the localized show-channel-numbers title, read from resources on every call; the
 * argument given to invoke is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ShowChannelNumbersTitle extends Lambda implements Function1 {
    public static final ShowChannelNumbersTitle INSTANCE = new ShowChannelNumbersTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_show_ch_numbers);
    }

    public ShowChannelNumbersTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
