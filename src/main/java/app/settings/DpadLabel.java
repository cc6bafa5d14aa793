package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Summary text for the screen entry, made of the OK and four arrow symbols.
 */
public final class DpadLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final DpadLabel INSTANCE = new DpadLabel();

    public DpadLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🆗 ← ↑ → ↓";
    }
}
