package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for the Volume Up key row; the state argument is not read.
 */
public final class VolumeUpLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final VolumeUpLabel INSTANCE = new VolumeUpLabel();

    public VolumeUpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "🔉 VOL+";
    }
}
