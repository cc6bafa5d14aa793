package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F3" for the F3 row; the state argument is ignored.
 */
public final class FunctionKeyF3 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF3 INSTANCE = new FunctionKeyF3();

    public FunctionKeyF3() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F3";
    }
}
