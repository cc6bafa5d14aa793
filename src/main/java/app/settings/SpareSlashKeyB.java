package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the F1 row, whatever the state.
 */
public final class SpareSlashKeyB extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyB INSTANCE = new SpareSlashKeyB();

    public SpareSlashKeyB() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
