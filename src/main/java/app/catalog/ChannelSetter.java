package app.catalog;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function1;

/**
 * Writes the captured mode into a ChannelMeta. A null mode clears the per-channel override.
 */
public final class ChannelSetter extends LambdaBase implements Function1 {
    // The field to be captured by the lambda
    public final Integer mode;

    public ChannelSetter(Integer capturedVar) {
        super(1);
        mode = capturedVar;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        meta.mode = mode;
        return Unit.INSTANCE;
    }
}
