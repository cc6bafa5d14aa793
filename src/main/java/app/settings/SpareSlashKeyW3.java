package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the long-press Up row, whatever the state.
 */
public final class SpareSlashKeyW3 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyW3 INSTANCE = new SpareSlashKeyW3();

    public SpareSlashKeyW3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
