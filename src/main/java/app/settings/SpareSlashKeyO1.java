package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the blue button row, whatever the state.
 */
public final class SpareSlashKeyO1 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyO1 INSTANCE = new SpareSlashKeyO1();

    public SpareSlashKeyO1() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
