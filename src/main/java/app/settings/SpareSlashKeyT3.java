package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the long-press Right row, whatever the state.
 */
public final class SpareSlashKeyT3 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyT3 INSTANCE = new SpareSlashKeyT3();

    public SpareSlashKeyT3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
