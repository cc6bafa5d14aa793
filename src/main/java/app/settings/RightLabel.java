package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the long-press Right row; the state argument is not read.
 */
public final class RightLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final RightLabel INSTANCE = new RightLabel();

    public RightLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "→ Right";
    }
}
