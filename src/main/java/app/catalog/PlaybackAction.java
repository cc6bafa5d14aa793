/*
 * Kotlin no-argument function that asks the captured ChannelPanel listener to start playback,
 * returning Unit.
 */
package app.catalog;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PlaybackAction extends Lambda implements Function0 {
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
