/*
 * Returns the localized lists-section title, read through AppContext on every call; the argument
 * is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ListsSectionTitle extends Lambda implements Function1 {
    public static final ListsSectionTitle INSTANCE = new ListsSectionTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.cfg_section_lists);
    }

    public ListsSectionTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
