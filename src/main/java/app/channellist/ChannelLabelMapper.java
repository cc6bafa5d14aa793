package app.channellist;

import app.channel.Program;
import app.collections.LambdaBase;
import app.function.Function1;

/**
 * Returns the Program's title as its label, and throws ClassCastException for any other type.
 */
public final class ChannelLabelMapper extends LambdaBase implements Function1 {
    public static final ChannelLabelMapper INSTANCE = new ChannelLabelMapper();

    @Override
    public Object invoke(Object program) {
        return ((Program) program).getTitle();
    }

    public ChannelLabelMapper() {
        super(1);
    }
}
