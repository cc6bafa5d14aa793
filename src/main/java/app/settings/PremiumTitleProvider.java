package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Title for the video preview item, read from resources on each call.
 */
public final class PremiumTitleProvider extends i_2 implements l_2 {
    public static final PremiumTitleProvider INSTANCE = new PremiumTitleProvider();
    public PremiumTitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.premium_fea_pre_vid);
    }
}
