/*
 * Title supplier for the multi-threaded EPG item: ignores its argument and returns the localized
 * epg_multi_threaded string from the application context.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import wl.ztv.R;
import kotlin.jvm.functions.Function1;

public final class MultiThreadedTitle extends Lambda implements Function1 {
    public static final MultiThreadedTitle INSTANCE = new MultiThreadedTitle();

    @Override
    public Object invoke(Object o1) {
        return AppContext.get().getString(R.string.epg_multi_threaded);
    }

    public MultiThreadedTitle() {
        super(1);
    }
}
