package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Fast Forward key row; the state argument is not read.
 */
public final class FastForwardLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FastForwardLabel INSTANCE = new FastForwardLabel();

    public FastForwardLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⏩ FF";
    }
}
