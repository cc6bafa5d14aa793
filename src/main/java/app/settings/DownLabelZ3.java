package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the long-press Down row; the state argument is not read.
 */
public final class DownLabelZ3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final DownLabelZ3 INSTANCE = new DownLabelZ3();

    public DownLabelZ3() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↓ Down";
    }
}
