package app.channellist;

import app.collections.LambdaBase;
import app.function.Function1;
import app.lang.Unit;

/**
 * Default for the onChannelInfo hook that does nothing.
 */
public final class NoOpChannelInfo extends LambdaBase implements Function1 {
    public static final NoOpChannelInfo INSTANCE = new NoOpChannelInfo();

    @Override
    public Object invoke(Object program) {
        return Unit.INSTANCE;
    }

    public NoOpChannelInfo() {
        super(1);
    }
}
