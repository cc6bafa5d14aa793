/*
 * Label for the TV guide module toggle, resolved from the menu_tv_guide resource through
 * AppContext; unlike the live and archive labels it has no override lookup.
 */
package app.settings;

import app.playback.AppContext;
import wl.ztv.R;

public final class TvGuideLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final TvGuideLabel INSTANCE = new TvGuideLabel();

    public TvGuideLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        return AppContext.getContext().getString(R.string.menu_tv_guide);
    }
}
