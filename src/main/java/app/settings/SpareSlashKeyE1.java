package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the red button row, whatever the state.
 */
public final class SpareSlashKeyE1 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyE1 INSTANCE = new SpareSlashKeyE1();

    public SpareSlashKeyE1() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
