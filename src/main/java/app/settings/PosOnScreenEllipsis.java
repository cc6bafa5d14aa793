/*
 * Formats the list-position-on-screen string resource through ResourceFormatter with the ellipsis
 * character as its argument; the invoke argument is ignored.
 */
package app.settings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class PosOnScreenEllipsis extends Lambda implements Function1 {
    public static final PosOnScreenEllipsis INSTANCE = new PosOnScreenEllipsis();

    @Override
    public Object invoke(Object o) {
        return ResourceFormatter.formatResource(R.string.cfg_list_pos_on_screen, "\u2026");
    }

    public PosOnScreenEllipsis() {
        super(1);
    }
}
