/*
 * Supplies the localized label for the previous-N description setting entry.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PrevNDescProvider extends Lambda implements Function1 {

    public static final PrevNDescProvider instance = new PrevNDescProvider();

    public PrevNDescProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The cast rejects a non-null argument of another type; the state is not otherwise read.
        ServiceSetupState it = (ServiceSetupState) arg;
        return AppContext.getContext().getString(R.string.cfg_prev_n_desc);
    }
}
