/*
 * Returns the localized fold-duplicate-channels title, read from resources on every call; it uses
 * the same resource as FoldDuplicateTitle.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class DuplicateChannelsTitle extends Lambda implements Function1 {
    public static final DuplicateChannelsTitle INSTANCE = new DuplicateChannelsTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.fold_duplicate_channels);
    }

    public DuplicateChannelsTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
