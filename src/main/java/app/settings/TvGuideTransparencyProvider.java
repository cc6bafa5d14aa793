/*
 * Supplies the localized label for the TV guide transparency setting entry.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class TvGuideTransparencyProvider extends Lambda implements Function1 {

    public static final TvGuideTransparencyProvider instance = new TvGuideTransparencyProvider();

    public TvGuideTransparencyProvider() {
        super(1);
    }

    public Object invoke(Object arg) {
        // The cast rejects a non-null argument of another type; the state is not otherwise read.
        ServiceSetupState it = (ServiceSetupState) arg;
        return AppContext.getContext().getString(R.string.cfg_tv_guide_transparency);
    }
}
