/*
 * Supplies the localized settings_live_quick_channel_switch_delay string as the title of the first
 * top-level entry, keyed by QUICK_CHANNEL_SWITCH_DELAY.
 */
package app.settings;

import app.playback.AppContext;

public final class ChannelSwitchDelayTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final ChannelSwitchDelayTitle INSTANCE = new ChannelSwitchDelayTitle();

    public ChannelSwitchDelayTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is resolved on every call.
        return AppContext.getContext().getString(wl.ztv.R.string.settings_live_quick_channel_switch_delay);
    }
}
