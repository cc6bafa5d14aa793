package app.playback;

import app.collections.LambdaBase;
import functions.Function0;
import wl.ztv.R;

/**
 * Shared, state-free title supplier for the auto-next item, backed by a string resource.
 */
public final class AutoNextTitle extends LambdaBase implements Function0 {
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
