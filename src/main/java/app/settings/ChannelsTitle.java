/*
 * Returns the localized channel-manager channels title, read from resources on every call; the
 * function argument is not used.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ChannelsTitle extends Lambda implements Function1 {
    public static final ChannelsTitle INSTANCE = new ChannelsTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_channel_manager_channels);
    }

    public ChannelsTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
