package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the long-press Left row; the state argument is not read.
 */
public final class LeftLabelP3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final LeftLabelP3 INSTANCE = new LeftLabelP3();

    public LeftLabelP3() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "← Left";
    }
}
