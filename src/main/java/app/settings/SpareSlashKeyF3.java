package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Rewind row, whatever the state.
 */
public final class SpareSlashKeyF3 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyF3 INSTANCE = new SpareSlashKeyF3();

    public SpareSlashKeyF3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
