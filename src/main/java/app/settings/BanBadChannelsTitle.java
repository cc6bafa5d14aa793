/*
 * Supplies the localized cfg_ban_bad_channels_qs string as the title of the BAN_BAD_CHANNELS entry
 * in the network group.
 */
package app.settings;

import app.playback.AppContext;

public final class BanBadChannelsTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BanBadChannelsTitle INSTANCE = new BanBadChannelsTitle();

    public BanBadChannelsTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and the string is resolved afresh on each call.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_ban_bad_channels_qs);
    }
}
