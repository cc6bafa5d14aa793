package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Channel Down row, whatever the state.
 */
public final class SpareSlashKeyO2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyO2 INSTANCE = new SpareSlashKeyO2();

    public SpareSlashKeyO2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
