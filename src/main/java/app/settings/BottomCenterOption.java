package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the bottom-center double-tap zone.
 */
public final class BottomCenterOption extends i_2 implements l_2 {
    public static final BottomCenterOption INSTANCE = new BottomCenterOption();

    @Override
    public Object invoke(Object obj) {
        // Cast checks the argument type; the state is unused.
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Shares pos_center_bottom with the plain horizontal swipe label.
        return TextBuilders.joinResources(
            wl.ztv.R.string.pos_center_bottom,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public BottomCenterOption() {
        super(1);
    }
}
