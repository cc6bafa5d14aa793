package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F5" for the F5 row; the state argument is ignored.
 */
public final class FunctionKeyF5 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF5 INSTANCE = new FunctionKeyF5();

    public FunctionKeyF5() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F5";
    }
}
