/*
 * Returns the localized play_switch_codec_vlc string from the application context as a title,
 * looked up again on every call, with the state argument only cast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class VlcCodecSwitchTitle extends Lambda implements Function1 {
    public static final VlcCodecSwitchTitle INSTANCE = new VlcCodecSwitchTitle();

    public VlcCodecSwitchTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.play_switch_codec_vlc);
    }
}
