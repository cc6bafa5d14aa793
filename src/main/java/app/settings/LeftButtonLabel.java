/*
 * Label for the left launcher button toggle, joined by ResourceJoiner from the launcher_button and
 * pos_on_left string resources with the separator " (← " and a closing parenthesis.
 */
package app.settings;

import wl.ztv.R;

public final class LeftButtonLabel extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {

    public static final LeftButtonLabel INSTANCE = new LeftButtonLabel();

    public LeftButtonLabel() {
        super(1);
    }

    @Override
    public Object invoke(Object p0) {
        ServiceSetupState it = (ServiceSetupState) p0;
        StringBuilder sb = new StringBuilder();
        return ResourceJoiner.join(R.string.launcher_button, sb, " (\u2190 ", R.string.pos_on_left, ')');
    }
}
