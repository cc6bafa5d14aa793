package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Backspace key row; the state argument is not read.
 */
public final class BackspaceLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final BackspaceLabel INSTANCE = new BackspaceLabel();

    public BackspaceLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "⌫ Backspace";
    }
}
