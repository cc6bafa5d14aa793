/*
 * Returns the localized settings_extended title, read from resources on every call; the argument
 * is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ExtendedTitle extends Lambda implements Function1 {
    public static final ExtendedTitle INSTANCE = new ExtendedTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.settings_extended);
    }

    public ExtendedTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
