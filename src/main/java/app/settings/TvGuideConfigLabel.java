/*
 * Looks up the localized TV guide configuration title on each call through the app-wide context.
 * The state argument is cast but not read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class TvGuideConfigLabel extends Lambda implements Function1 {
    public static final TvGuideConfigLabel INSTANCE = new TvGuideConfigLabel();

    public TvGuideConfigLabel() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return appContext.getContext().getString(R.string.menu_tv_guide_cfg);
    }
}
