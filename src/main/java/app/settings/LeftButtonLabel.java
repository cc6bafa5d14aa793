package app.settings;

import wl.ztv.R;

/**
 * Label built as the launcher button string followed by a left arrow and the left-position string
 * in parentheses.
 */
public final class LeftButtonLabel extends ab.i_2 implements za.l_2 {

    public static final LeftButtonLabel INSTANCE = new LeftButtonLabel();

    public LeftButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        HudState it = (HudState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.launcher_button, sb, " (\u2190 ", R.string.pos_on_left, ')');
    }
}
