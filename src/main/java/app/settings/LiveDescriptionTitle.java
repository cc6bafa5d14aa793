/*
 * Returns the localized live browse description header string, looked up from resources on each
 * call; the argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class LiveDescriptionTitle extends Lambda implements Function1 {
    public static final LiveDescriptionTitle INSTANCE = new LiveDescriptionTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.browse_description_header_live);
    }

    public LiveDescriptionTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
