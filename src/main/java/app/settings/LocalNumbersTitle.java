/*
 * Returns the localized use-local-channel-numbers title, read from resources every time; the
 * argument is ignored.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class LocalNumbersTitle extends Lambda implements Function1 {
    public static final LocalNumbersTitle INSTANCE = new LocalNumbersTitle();

    @Override
    public Object invoke(Object o) {
        return AppContext.getContext().getString(R.string.use_local_ch_numbers);
    }

    public LocalNumbersTitle() {
        // Arity 1 matches the single argument invoke accepts.
        super(1);
    }
}
