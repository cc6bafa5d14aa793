package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the current EPG info entry, taken from one string resource.
 */
public final class CurrentEpgInfoLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Looked up on every call, so it follows the current locale.
        return ResourceText.getString_(R.string.current_epg_info, -52362289330588L);
    }

    public static final CurrentEpgInfoLabel INSTANCE = new CurrentEpgInfoLabel();

    public CurrentEpgInfoLabel() {
        super(0);
    }
}
