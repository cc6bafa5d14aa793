/*
 * Looks up the localized transparency label on each call through the app-wide context. The
 * argument must be a ServiceSetupState because of the cast, but it is otherwise ignored.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class TvGuideTransparencyLabel extends Lambda implements Function1 {
    public static final TvGuideTransparencyLabel INSTANCE = new TvGuideTransparencyLabel();

    public TvGuideTransparencyLabel() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return appContext.getContext().getString(R.string.cfg_tv_guide_transparency);
    }
}
