package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the short-press OK row; the state argument is not read.
 */
public final class OkLabelY0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final OkLabelY0 INSTANCE = new OkLabelY0();

    public OkLabelY0() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🆗 OK";
    }
}
