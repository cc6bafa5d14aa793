/*
 * Returns the localized fold-channels-by title, read from resources every time it is called; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class FoldChannelByTitle extends Lambda implements Function1 {
    public static final FoldChannelByTitle INSTANCE = new FoldChannelByTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.fold_ch_by);
    }

    public FoldChannelByTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
