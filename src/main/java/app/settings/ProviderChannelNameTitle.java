/*
 * Returns the localized provider-channel-name title, read through AppContext each time it is
 * called; the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ProviderChannelNameTitle extends Lambda implements Function1 {
    public static final ProviderChannelNameTitle INSTANCE = new ProviderChannelNameTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_prov_channel_name);
    }

    public ProviderChannelNameTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
