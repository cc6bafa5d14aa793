/*
 * Returns the localized switch_audio_sw string from the application context as a title; the state
 * argument is cast to ServiceSetupState, but none of its fields is read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class SwitchAudioSwTitle extends Lambda implements Function1 {
    public static final SwitchAudioSwTitle INSTANCE = new SwitchAudioSwTitle();

    public SwitchAudioSwTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.switch_audio_sw);
    }
}
