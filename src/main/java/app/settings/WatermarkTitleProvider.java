package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Title for the watermark preview item, read from resources on each call.
 */
public final class WatermarkTitleProvider extends i_2 implements l_2 {
    public static final WatermarkTitleProvider INSTANCE = new WatermarkTitleProvider();
    public WatermarkTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.premium_fea_pre_vid_wp);
    }
}
