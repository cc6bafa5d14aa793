package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the bottom-left double-tap zone, using the picture-in-picture position string.
 */
public final class BottomLeftOption extends i_2 implements l_2 {
    public static final BottomLeftOption INSTANCE = new BottomLeftOption();

    @Override
    public Object invoke(Object obj) {
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Unlike the center zones, the corner labels use the pip position strings.
        return TextBuilders.joinResources(
            wl.ztv.R.string.settings_player_pip_position_bl,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public BottomLeftOption() {
        super(1);
    }
}
