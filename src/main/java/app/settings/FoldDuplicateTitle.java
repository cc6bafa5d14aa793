/*
 * Returns the localized fold-duplicate-channels title, fetched on each call; the resource is the
 * same one DuplicateChannelsTitle returns.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class FoldDuplicateTitle extends Lambda implements Function1 {
    public static final FoldDuplicateTitle INSTANCE = new FoldDuplicateTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.fold_duplicate_channels);
    }

    public FoldDuplicateTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
