package app.settings;

import wl.ztv.R;

/**
 * Label built as the launcher button string followed by a down arrow and the bottom-position
 * string.
 */
public final class BottomButtonLabel extends ab.i_2 implements za.l_2 {

    public static final BottomButtonLabel INSTANCE = new BottomButtonLabel();

    public BottomButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.launcher_button, sb, " (\u2193 ", R.string.pos_center_bottom, ')');
    }
}
