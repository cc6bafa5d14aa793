package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Visibility check for the whole screen: returns the state's isEnabled flag unchanged.
 */
public final class KeyCodeReaderQ0 extends LambdaBase implements UnaryFunction<ServiceSetupState, Boolean> {
    public static final KeyCodeReaderQ0 INSTANCE = new KeyCodeReaderQ0();

    public KeyCodeReaderQ0() {
        super(1);
    }

    @Override
    public final Boolean invoke(ServiceSetupState changed) {
        return changed.isEnabled;
    }
}
