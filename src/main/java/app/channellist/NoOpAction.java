package app.channellist;

import app.collections.LambdaBase;
import app.function.Function0;
import app.lang.Unit;

/**
 * Default onReload that does nothing.
 */
public final class NoOpAction extends LambdaBase implements Function0 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }

    public NoOpAction() {
        super(0);
    }
}
