/*
 * Works on every channel of the captured category, with no selector and no access check. Each
 * channel's ChannelMeta comes from syncService, and meta.update receives
 * SetFavoriteFlagAction(true, channel) for each channel whose restricted value is not TRUE.
 */
package app.actions;

import java.util.Iterator;
import java.util.List;

import app.catalog.ChannelManager;
import app.catalog.ChannelMeta;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ForbidAccessAction extends Lambda implements Function0 {
    public final Category capturedCategory;

    public ForbidAccessAction(Category category) {
        super(0);
        this.capturedCategory = category;
    }

    @Override
    public Object invoke() {
        PlaybackManager manager = PlaybackManager.instance;
        List channels = ChannelManager.getPrograms(PlaybackManager.sourceService, this.capturedCategory, false, false, false, false, 30);
        Iterator iterator = channels.iterator();

        while (iterator.hasNext()) {
            Channel channel = (Channel) iterator.next();
            PlaybackManager channelManager = PlaybackManager.instance;
            ChannelMeta meta = PlaybackManager.syncService.getState(channel);
            // Null and FALSE both get the update; channels already TRUE are skipped.
            // ToggleAccessAction does the reverse with false.
            if (!Intrinsics.areEqual(meta.restricted, Boolean.TRUE)) {
                meta.update(new SetFavoriteFlagAction(true, channel));
            }
        }

        return Unit.INSTANCE;
    }
}
