package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the short-press Menu row, whatever the state.
 */
public final class SpareSlashKeyI2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyI2 INSTANCE = new SpareSlashKeyI2();

    public SpareSlashKeyI2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
