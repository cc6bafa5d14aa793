package app.catalog;

import app.collections.LambdaBase;
import app.core.Unit;
import app.functions.Function0;

/**
 * Defers a call to listener.play() until the action is invoked.
 */
public final class PlaybackAction extends LambdaBase implements Function0 {
    // The field to be captured by the lambda
    public final ChannelPanel.ChannelListener listener;

    public PlaybackAction(ChannelPanel.ChannelListener bus) {
        super(0);
        listener = bus;
    }

    @Override
    public Object invoke() {
        listener.play();
        return Unit.INSTANCE;
    }
}
