package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Fast Forward row, whatever the state.
 */
public final class SpareSlashKeyI3 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyI3 INSTANCE = new SpareSlashKeyI3();

    public SpareSlashKeyI3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
