/*
 * Zero-argument callback that asks ProviderSelector to choose a provider for the bound channel. It
 * passes the activity, the channel, and the host's current channel wrapped by Arrays2. If a
 * channel comes back, it switches to it through the activity's lazily obtained channel switcher.
 */
package app.player2;

import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.lazy.Arrays2;
import app.playlist.ProviderSelector;

public final class ApplyChannelLambda extends Lambda implements Function0 {
    public final Channel channel;
    public final ChannelMenuLauncher outer;

    public ApplyChannelLambda(ChannelMenuLauncher channelMenuLauncher, Channel channel) {
        super(0);
        this.outer = channelMenuLauncher;
        this.channel = channel;
    }

    @Override
    public Object invoke() {
        Channel picked = ProviderSelector.pickProvider(this.outer.host.activity, this.channel, Arrays2.wrap(this.outer.host.channel));
        // A null pick leaves playback unchanged, and the callback still returns Unit.
        if (picked != null) {
            this.outer.host.activity.channelSwitcher.getValue().switchTo(picked);
        }
        return Unit.INSTANCE;
    }
}
