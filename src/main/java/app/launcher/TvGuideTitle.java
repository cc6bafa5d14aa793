/*
 * Title supplier for the TV guide tile that returns the menu_tv_guide string resource.
 */
package app.launcher;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import app.playback.AppContext;
import app.playback.ResourceText;

public final class TvGuideTitle extends Lambda implements Function0 {
    public static final TvGuideTitle INSTANCE = new TvGuideTitle();

    public TvGuideTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        AppContext appContext = AppContext.instance;
        return ResourceText.getString(wl.ztv.R.string.menu_tv_guide, -180038782138780L);
    }
}
