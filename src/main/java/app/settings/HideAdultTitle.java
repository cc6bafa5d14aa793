/*
 * Returns the localized hide-adult title from the extended settings strings, read on every call;
 * the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class HideAdultTitle extends Lambda implements Function1 {
    public static final HideAdultTitle INSTANCE = new HideAdultTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.settings_extended_hide_adult);
    }

    public HideAdultTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
