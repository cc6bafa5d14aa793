package app.channellist;

import app.collections.LambdaBase;
import app.function.Function3;
import app.lang.Unit;

/**
 * Default onResultSelected that drops the results.
 */
public final class NoOpResultAction extends LambdaBase implements Function3 {
    public static final NoOpResultAction INSTANCE = new NoOpResultAction();

    @Override
    public Object invoke(Object title, Object items, Object selected) {
        return Unit.INSTANCE;
    }

    public NoOpResultAction() {
        super(3);
    }
}
