package app.settings;

import app.playback.MessageHelper;
import app.settings2.AppUi;
import wl.ztv.R;

/**
 * The bottom button change is not applied live; this only tells the user that a restart is
 * required.
 */
public final class RestartRequiredAction extends ab.i_2 implements za.l_2 {

    public static final RestartRequiredAction INSTANCE = new RestartRequiredAction();

    public RestartRequiredAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        MessageHelper.showMessage(R.string.feature_requires_restart, AppUi.INSTANCE, it.activity, null);
        return oa.j_2.a;
    }
}
