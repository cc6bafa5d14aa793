/*
 * Zero-argument callback that passes its captured Category to ChannelManager.observe$default on
 * the source service with the flag argument false, then returns Unit.
 */
package app.actions;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import app.channel.Category;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function0;

public final class ClearChannelsAction extends Lambda implements Function0 {
    public final Category group;

    public ClearChannelsAction(Category category) {
        super(0);
        this.group = category;
    }

    @Override
    public Object invoke() {
        ChannelManager.observe$default(PlaybackManager.sourceService, this.group, null, false, 2);
        return Unit.INSTANCE;
    }
}
