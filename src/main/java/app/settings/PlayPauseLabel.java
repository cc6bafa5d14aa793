package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Play/Pause key row, one toggle key for both actions.
 */
public final class PlayPauseLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final PlayPauseLabel INSTANCE = new PlayPauseLabel();

    public PlayPauseLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⏯ Play/Pause";
    }
}
