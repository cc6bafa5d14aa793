package app.settings;

import app.collections.LambdaBase;
import app.functions.UnaryFunction;

/**
 * Fixed label for Channel Up, naming both the ChUp and Prog+ keys it covers.
 */
public final class ChannelUpLabel extends LambdaBase implements UnaryFunction<ServiceSetupState, String> {
    public static final ChannelUpLabel INSTANCE = new ChannelUpLabel();

    public ChannelUpLabel() {
        super(1);
    }

    @Override
    public final String invoke(ServiceSetupState changed) {
        return "△ ChUp / Prog+";
    }
}
