/*
 * Looks up the localized explanatory text for the auto-unfold option on each call through the
 * app-wide context. The argument is cast to ServiceSetupState but otherwise ignored.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import wl.ztv.R;

public final class TvGuideAutoUnfoldLabel extends Lambda implements Function1 {
    public static final TvGuideAutoUnfoldLabel INSTANCE = new TvGuideAutoUnfoldLabel();

    public TvGuideAutoUnfoldLabel() {
        super(1);
    }

    @Override // app.functions.Function1
    public Object invoke(Object obj) {
        ServiceSetupState serviceSetupState = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return appContext.getContext().getString(R.string.auto_unfold_current_element_info);
    }
}
