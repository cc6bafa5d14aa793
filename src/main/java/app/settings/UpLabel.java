package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the long-press Up row; the state is not read.
 */
public final class UpLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final UpLabel INSTANCE = new UpLabel();

    public UpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↑ Up";
    }
}
