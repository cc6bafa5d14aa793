/*
 * Callback that passes the captured Channel to ChannelManager.observe on the shared source service
 * with the flag false. Unlike SaveItemAction, it has no completion callback and opens no dialog.
 */
package app.actions;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveAndNotifyAction extends Lambda implements Function0 {
    public final Channel $item;

    public SaveAndNotifyAction(Channel channel) {
        super(0);
        this.$item = channel;
    }

    @Override // za.Function0
    public Object invoke() {
        PlaybackManager playbackManager = PlaybackManager.instance;
        ChannelManager.observe(PlaybackManager.sourceService, null, this.$item, false, 1);
        return Unit.INSTANCE;
    }
}
