package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label "F2" for the F2 row; the state argument is ignored.
 */
public final class FunctionKeyF2 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final FunctionKeyF2 INSTANCE = new FunctionKeyF2();

    public FunctionKeyF2() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "F2";
    }
}
