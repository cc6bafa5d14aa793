package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the middle-left double-tap zone.
 */
public final class CenterLeftOption extends i_2 implements l_2 {
    public static final CenterLeftOption INSTANCE = new CenterLeftOption();

    @Override
    public Object invoke(Object obj) {
        // The state argument is cast but not read; a non-HudState argument still throws.
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Joins the position text, " (", the double-tap text and ')'.
        return TextBuilders.joinResources(
            wl.ztv.R.string.pos_center_left,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public CenterLeftOption() {
        super(1);
    }
}
