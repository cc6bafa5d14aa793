package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F8" for the F8 row; the state argument is ignored.
 */
public final class FunctionKeyF8 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF8 INSTANCE = new FunctionKeyF8();

    public FunctionKeyF8() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F8";
    }
}
