package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F11" for the F11 row; the state argument is ignored.
 */
public final class FunctionKeyF11 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF11 INSTANCE = new FunctionKeyF11();

    public FunctionKeyF11() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F11";
    }
}
