package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Backspace row, whatever the state.
 */
public final class SpareSlashKeyB2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyB2 INSTANCE = new SpareSlashKeyB2();

    public SpareSlashKeyB2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
