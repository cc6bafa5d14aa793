/*
 * Returns the localized use-spacing-between-elements title, looked up through AppContext on every
 * call; the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class SpacingTitle extends Lambda implements Function1 {
    public static final SpacingTitle INSTANCE = new SpacingTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.use_spacing_between_elem);
    }

    public SpacingTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
