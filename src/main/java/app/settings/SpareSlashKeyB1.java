package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Down key row, whatever the state.
 */
public final class SpareSlashKeyB1 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyB1 INSTANCE = new SpareSlashKeyB1();

    public SpareSlashKeyB1() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
