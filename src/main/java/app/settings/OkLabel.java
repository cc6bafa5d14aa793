package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the long-press OK row; the state is not read.
 */
public final class OkLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final OkLabel INSTANCE = new OkLabel();

    public OkLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🆗 OK";
    }
}
