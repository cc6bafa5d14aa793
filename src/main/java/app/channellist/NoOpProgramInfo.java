package app.channellist;

import app.collections.LambdaBase;
import app.function.Function1;
import app.lang.Unit;

/**
 * Default for the onProgramInfo hook that does nothing.
 */
public final class NoOpProgramInfo extends LambdaBase
        implements Function1 {
    public static final NoOpProgramInfo INSTANCE = new NoOpProgramInfo();

    @Override
    public Object invoke(Object channel) {
        return Unit.INSTANCE;
    }

    public NoOpProgramInfo() {
        super(1);
    }
}
