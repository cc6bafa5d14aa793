package app.settings;

import app.collections.i_2;
import app.playback.AppContext;
import za.l_2;

/**
 * Label for the middle-right double-tap zone.
 */
public final class CenterRightOption extends i_2 implements l_2 {
    public static final CenterRightOption INSTANCE = new CenterRightOption();

    @Override
    public Object invoke(Object obj) {
        // Cast guards the argument type; nothing reads the state.
        HudState state = (HudState) obj;
        StringBuilder sb = new StringBuilder();
        AppContext context = AppContext.INSTANCE;
        // Appends the double-tap text in parentheses after the position text.
        return TextBuilders.joinResources(
            wl.ztv.R.string.pos_center_right,
            sb,
            " (",
            wl.ztv.R.string.double_tap,
            ')'
        );
    }

    public CenterRightOption() {
        super(1);
    }
}
