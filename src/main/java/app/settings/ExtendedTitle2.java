/*
 * Returns the localized settings_extended title, looked up through AppContext each time; the
 * argument is not used.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ExtendedTitle2 extends Lambda implements Function1 {
    public static final ExtendedTitle2 INSTANCE = new ExtendedTitle2();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.settings_extended);
    }

    public ExtendedTitle2() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
