package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F10" for the F10 row; the state argument is ignored.
 */
public final class FunctionKeyF10 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF10 INSTANCE = new FunctionKeyF10();

    public FunctionKeyF10() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F10";
    }
}
