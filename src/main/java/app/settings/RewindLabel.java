package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Rewind key row; the state argument is not read.
 */
public final class RewindLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final RewindLabel INSTANCE = new RewindLabel();

    public RewindLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⏪ RW";
    }
}
