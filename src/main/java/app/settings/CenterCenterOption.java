package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the center double-tap zone.
 */
public final class CenterCenterOption extends i_2 implements l_2 {
    public static final CenterCenterOption INSTANCE = new CenterCenterOption();

    @Override
    public Object invoke(Object obj) {
        // Cast only checks the argument type; the state is not used.
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Result reads as position text followed by the double-tap text in parentheses.
        return TextBuilders.joinResources(
            wl.ztv.R.string.pos_center_center,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public CenterCenterOption() {
        super(1);
    }
}
