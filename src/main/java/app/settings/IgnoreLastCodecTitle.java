/*
 * Returns the localized cfg_ign_last_codec string from the application context as a title and
 * reads no field of the ServiceSetupState argument.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class IgnoreLastCodecTitle extends Lambda implements Function1 {
    public static final IgnoreLastCodecTitle INSTANCE = new IgnoreLastCodecTitle();

    public IgnoreLastCodecTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.cfg_ign_last_codec);
    }
}
