/*
 * Returns the localized selection_bitrate string from the application context as a title; the
 * argument must be a ServiceSetupState or null, or the cast throws.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.jvm.functions.Function1;

public final class BitrateTitle extends Lambda implements Function1 {
    public static final BitrateTitle INSTANCE = new BitrateTitle();

    public BitrateTitle() {
        super(1);
    }

    @Override
    public Object invoke(Object state) {
        ServiceSetupState s = (ServiceSetupState) state;
        return AppContext.getContext().getString(wl.ztv.R.string.selection_bitrate);
    }
}
