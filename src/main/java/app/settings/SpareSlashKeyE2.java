package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Mute row, whatever the state.
 */
public final class SpareSlashKeyE2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyE2 INSTANCE = new SpareSlashKeyE2();

    public SpareSlashKeyE2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
