package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Volume Down key row; the state argument is not read.
 */
public final class VolumeDownLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final VolumeDownLabel INSTANCE = new VolumeDownLabel();

    public VolumeDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔉 VOL-";
    }
}
