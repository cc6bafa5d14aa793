package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the short-press Up row, whatever the state.
 */
public final class SpareSlashKeyX0 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyX0 INSTANCE = new SpareSlashKeyX0();

    public SpareSlashKeyX0() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
