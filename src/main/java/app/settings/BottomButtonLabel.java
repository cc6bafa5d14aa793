/*
 * Label for the bottom launcher button toggle, built by ResourceJoiner.join from the
 * launcher_button and pos_center_bottom string resources, a fresh StringBuilder, the separator "
 * (↓ " and a closing parenthesis.
 */
package app.settings;

import wl.ztv.R;

public final class BottomButtonLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final BottomButtonLabel INSTANCE = new BottomButtonLabel();

    public BottomButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.launcher_button, sb, " (\u2193 ", R.string.pos_center_bottom, ')');
    }
}
