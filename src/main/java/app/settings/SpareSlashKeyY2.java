package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Always returns 47 for the Play/Pause row, whatever the state.
 */
public final class SpareSlashKeyY2 extends LambdaBase implements UnaryFunction<ServiceSetupState, Integer> {
    public static final SpareSlashKeyY2 INSTANCE = new SpareSlashKeyY2();

    public SpareSlashKeyY2() {
        super(1);
    }

    @Override
    public final Integer invoke(ServiceSetupState changed) {
        return 47;
    }
}
