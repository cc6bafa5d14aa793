/*
 * Returns the localized media_tunneling string from the application context, read again on every
 * call, and uses the state argument only for its cast.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class MediaTunnelingTitle extends Lambda implements Function1 {
    public static final MediaTunnelingTitle INSTANCE = new MediaTunnelingTitle();

    public MediaTunnelingTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.media_tunneling);
    }
}
