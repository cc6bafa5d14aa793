package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the "next" play action, a single string resource with no heading before it.
 */
public final class NextActionLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Resolved on every call, so a locale change shows up the next time the label is read.
        return ResourceText.getString_(R.string.cfg_play_action_next, -48445279156636L);
    }

    public static final NextActionLabel INSTANCE = new NextActionLabel();

    public NextActionLabel() {
        super(0);
    }
}
