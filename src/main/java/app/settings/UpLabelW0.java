package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the short-press Up row; the state argument is not read.
 */
public final class UpLabelW0 extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final UpLabelW0 INSTANCE = new UpLabelW0();

    public UpLabelW0() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "↑ Up";
    }
}
