package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the short-press Left row; the state argument is not read.
 */
public final class LeftLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final LeftLabel INSTANCE = new LeftLabel();

    public LeftLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "← Left";
    }
}
