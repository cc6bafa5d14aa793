package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the yellow button row, whatever the state.
 */
public final class SpareSlashKeyL1 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyL1 INSTANCE = new SpareSlashKeyL1();

    public SpareSlashKeyL1() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
