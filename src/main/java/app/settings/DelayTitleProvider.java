package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Title for the delay item, read from resources on each call.
 */
public final class DelayTitleProvider extends i_2 implements l_2 {
    public static final DelayTitleProvider INSTANCE = new DelayTitleProvider();
    public DelayTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.delay_before_acting);
    }
}
