package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Channel Up row, whatever the state.
 */
public final class SpareSlashKeyL2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyL2 INSTANCE = new SpareSlashKeyL2();

    public SpareSlashKeyL2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
