package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F9" for the F9 row; the state argument is ignored.
 */
public final class FunctionKeyF9 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF9 INSTANCE = new FunctionKeyF9();

    public FunctionKeyF9() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F9";
    }
}
