/*
 * Returns the localized fold-channel-priority-suffixes title, looked up through AppContext on
 * every call; the function argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class FoldPrioritySuffixTitle extends Lambda implements Function1 {
    public static final FoldPrioritySuffixTitle INSTANCE = new FoldPrioritySuffixTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.fold_ch_pri_suffixes);
    }

    public FoldPrioritySuffixTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
