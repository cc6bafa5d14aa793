package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the "previous" play action, read from one string resource each time invoke runs.
 */
public final class PrevActionLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Reading at call time means the text follows the current locale rather than a value
        // cached at load.
        return ResourceText.getString_(R.string.cfg_play_action_prev, -48286365366684L);
    }

    public static final PrevActionLabel INSTANCE = new PrevActionLabel();

    public PrevActionLabel() {
        super(0);
    }
}
