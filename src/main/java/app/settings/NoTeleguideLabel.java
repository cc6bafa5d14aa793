/*
 * Summary supplier for the no-teleguide item: ignores its argument and returns the localized
 * no_teleguide string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class NoTeleguideLabel extends Lambda implements Function1 {
    public static final NoTeleguideLabel INSTANCE = new NoTeleguideLabel();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.no_teleguide);
    }

    public NoTeleguideLabel() {
        super(1);
    }
}
