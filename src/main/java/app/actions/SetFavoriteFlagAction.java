/*
 * Callback applied to a ChannelMeta that writes a three-state restricted value: true when enabled;
 * when disabled, false if the channel's extras hold a "p_k" entry, and null otherwise.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Channel;
import app.catalog.ChannelMeta;
import kotlin.jvm.functions.Function1;

/**
 * Sets the restricted flag on a ChannelMeta from the captured boolean and channel.
 */
public final class SetFavoriteFlagAction extends Lambda implements Function1 {
    public final boolean enabled;
    public final Channel channel;

    public SetFavoriteFlagAction(boolean z, Channel channel) {
        super(1);
        this.enabled = z;
        this.channel = channel;
    }

    @Override
    public Object invoke(Object obj) {
        ChannelMeta meta = (ChannelMeta) obj;
        if (this.enabled) {
            meta.restricted = Boolean.TRUE;
        } else if (this.channel.extras.get("p_k") != null) {
            meta.restricted = Boolean.FALSE;
        } else {
            meta.restricted = null;
        }
        return Unit.INSTANCE;
    }
}
