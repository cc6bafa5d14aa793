package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the long-press Menu row, whatever the state.
 */
public final class SpareSlashKeyD4 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyD4 INSTANCE = new SpareSlashKeyD4();

    public SpareSlashKeyD4() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
