package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Visibility check for the extended section: returns the state's expired flag unchanged.
 */
public final class KeyCodeReaderG4 extends LambdaBase implements UnaryFunction<ServiceSetupState, Boolean> {
    public static final KeyCodeReaderG4 INSTANCE = new KeyCodeReaderG4();

    public KeyCodeReaderG4() {
        super(1);
    }

    @Override
    public final Boolean invoke(ServiceSetupState changed) {
        return changed.expired;
    }
}
