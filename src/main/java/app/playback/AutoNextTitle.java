/*
 * Shared stateless function giving the auto-next menu row its title, read from the
 * auto_start_next_episode string resource of the application context on every call.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import wl.ztv.R;

public final class AutoNextTitle extends Lambda implements Function0 {
    public static final /* synthetic */ AutoNextTitle INSTANCE;

    public AutoNextTitle() {
        super(0);
    }

    static {
        INSTANCE = new AutoNextTitle();
    }

    public Object invoke() {
        return AppContext.getInstance().getString(R.string.auto_start_next_episode);
    }
}
