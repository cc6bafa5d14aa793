/*
 * Supplies the localized label for the setting entry that controls poster display.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class NoNotShowPosterProvider extends Lambda implements Function1 {

    public static final NoNotShowPosterProvider instance = new NoNotShowPosterProvider();

    public NoNotShowPosterProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The cast rejects a non-null argument of another type; the state is not otherwise read.
        ServiceSetupState it = (ServiceSetupState) arg;
        return AppContext.getContext().getString(R.string.no_not_show_poster);
    }
}
