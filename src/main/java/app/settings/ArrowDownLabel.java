package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Down key row; the state is not read.
 */
public final class ArrowDownLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final ArrowDownLabel INSTANCE = new ArrowDownLabel();

    public ArrowDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↓ Down";
    }
}
