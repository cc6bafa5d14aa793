package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Right-archive row, whatever the state.
 */
public final class SpareSlashKeyT0 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyT0 INSTANCE = new SpareSlashKeyT0();

    public SpareSlashKeyT0() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
