package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import wl.ztv.R;
import za.l_2;

/**
 * Page title; it shares the preview video string with PremiumTitleProvider.
 */
public final class TitleProvider extends i_2 implements l_2 {
    public static final TitleProvider INSTANCE = new TitleProvider();
    public TitleProvider() { super(1); }

    @Override
    public Object invoke(Object obj) {
        return AppContext.context().getString(R.string.premium_fea_pre_vid);
    }
}
