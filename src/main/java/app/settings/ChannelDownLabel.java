package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for Channel Down, naming both the ChDown and Prog- keys it covers.
 */
public final class ChannelDownLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final ChannelDownLabel INSTANCE = new ChannelDownLabel();

    public ChannelDownLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "▽ ChDown / Prog-";
    }
}
