/*
 * Title supplier for the no-teleguide item: ignores its argument and returns the localized
 * cfg_no_teleguide string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class NoTeleguideTitle extends Lambda implements Function1 {
    public static final NoTeleguideTitle INSTANCE = new NoTeleguideTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.cfg_no_teleguide);
    }

    public NoTeleguideTitle() {
        super(1);
    }
}
