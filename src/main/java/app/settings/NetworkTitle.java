/*
 * Supplies the localized cfg_network string as the title of the network group entry in
 * PlayerSettings.
 */
package app.settings;

import app.playback.AppContext;

public final class NetworkTitle extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final NetworkTitle INSTANCE = new NetworkTitle();

    public NetworkTitle() {
        super(1);
    }

    @Override
    public final Object invoke(Object serviceSetupState) {
        AppContext appContext = AppContext.INSTANCE;
        // The argument is ignored, and nothing is cached between calls.
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_network);
    }
}
