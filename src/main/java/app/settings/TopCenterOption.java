package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the top-center double-tap zone.
 */
public final class TopCenterOption extends i_2 implements l_2 {
    public static final TopCenterOption INSTANCE = new TopCenterOption();

    @Override
    public Object invoke(Object obj) {
        // Cast only checks the argument type.
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Shares pos_center_top with the plain horizontal top swipe label.
        return TextBuilders.joinResources(
            wl.ztv.R.string.pos_center_top,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public TopCenterOption() {
        super(1);
    }
}
