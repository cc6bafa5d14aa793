package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F4" for the F4 row; the state argument is ignored.
 */
public final class FunctionKeyF4 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF4 INSTANCE = new FunctionKeyF4();

    public FunctionKeyF4() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F4";
    }
}
