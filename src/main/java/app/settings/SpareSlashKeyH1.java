package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the green button row, whatever the state.
 */
public final class SpareSlashKeyH1 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyH1 INSTANCE = new SpareSlashKeyH1();

    public SpareSlashKeyH1() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
