package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Mute key row; the state argument is not read.
 */
public final class MuteLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final MuteLabel INSTANCE = new MuteLabel();

    public MuteLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔇 Mute";
    }
}
