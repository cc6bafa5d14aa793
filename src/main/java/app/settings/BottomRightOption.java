package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the bottom-right double-tap zone, using the pip position string.
 */
public final class BottomRightOption extends i_2 implements l_2 {
    public static final BottomRightOption INSTANCE = new BottomRightOption();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Result is the corner text with the double-tap text in parentheses.
        return TextBuilders.joinResources(
            wl.ztv.R.string.settings_player_pip_position_br,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public BottomRightOption() {
        super(1);
    }
}
