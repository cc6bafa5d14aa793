package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the short-press Right row; the state argument is not read.
 */
public final class RightLabelV extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final RightLabelV INSTANCE = new RightLabelV();

    public RightLabelV() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "→ Right";
    }
}
