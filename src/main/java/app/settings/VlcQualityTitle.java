/*
 * Returns the localized cfg_codec_vlc_q string from the application context as a title; the
 * argument passes only through its cast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class VlcQualityTitle extends Lambda implements Function1 {
    public static final VlcQualityTitle INSTANCE = new VlcQualityTitle();

    public VlcQualityTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_codec_vlc_q);
    }
}
