package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Back row; the escape is a single arrow-like character before the text.
 */
public final class BackLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final BackLabel INSTANCE = new BackLabel();

    public BackLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "\u140a Back";
    }
}
