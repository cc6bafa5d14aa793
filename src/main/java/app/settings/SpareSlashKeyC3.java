package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Back row, whatever the state.
 */
public final class SpareSlashKeyC3 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyC3 INSTANCE = new SpareSlashKeyC3();

    public SpareSlashKeyC3() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
