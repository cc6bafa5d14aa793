package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the long-press Down row, whatever the state.
 */
public final class SpareSlashKeyA4 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyA4 INSTANCE = new SpareSlashKeyA4();

    public SpareSlashKeyA4() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
