/*
 * Flips the EPG service flag of the captured channel by reading it with hasFlag and writing back
 * its negation, so two calls restore the state if nothing else changes it in between.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class ToggleChannelAction extends Lambda implements Function0 {
    public final Channel entry;

    public ToggleChannelAction(Channel channel) {
        super(0);
        this.entry = channel;
    }

    @Override
    public Object invoke() {
        PlaybackManager.epgService.setFlag(this.entry, !PlaybackManager.epgService.hasFlag(this.entry));
        return Unit.INSTANCE;
    }
}
