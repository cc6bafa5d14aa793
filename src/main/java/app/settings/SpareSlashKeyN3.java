package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the long-press OK row, whatever the state.
 */
public final class SpareSlashKeyN3 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyN3 INSTANCE = new SpareSlashKeyN3();

    public SpareSlashKeyN3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
