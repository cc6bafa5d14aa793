package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the short-press Left row, whatever the state.
 */
public final class SpareSlashKeyQ2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyQ2 INSTANCE = new SpareSlashKeyQ2();

    public SpareSlashKeyQ2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
