package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the top-left double-tap zone, using the pip position string.
 */
public final class TopLeftOption extends i_2 implements l_2 {
    public static final TopLeftOption INSTANCE = new TopLeftOption();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Joins position text, " (", double-tap text and ')'.
        return TextBuilders.joinResources(
            wl.ztv.R.string.settings_player_pip_position_tl,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public TopLeftOption() {
        super(1);
    }
}
