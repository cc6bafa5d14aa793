package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F1" for the F1 row; the state argument is ignored.
 */
public final class FunctionKeyF1 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF1 INSTANCE = new FunctionKeyF1();

    public FunctionKeyF1() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F1";
    }
}
