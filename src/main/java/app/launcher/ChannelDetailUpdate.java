/*
 * Refresh-and-visibility check for a pinned-channel tile: it keeps the tile only when bit 2 of
 * HexIdHolder.counter is set, the license is premium and the slot's channel exists, and it rebinds
 * the title and icon when a different channel is pinned.
 */
package app.launcher;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Channel;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

public final class ChannelDetailUpdate extends Lambda implements Function1 {
    public final ConfigValue config;

    public ChannelDetailUpdate(ConfigValue config) {
        super(1);
        this.config = config;
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-178660097636764L);

        if ((HexIdHolder.counter & 2) == 2 && AppContext.getLicense().isPremium()) {
            PlaybackManager pbm = PlaybackManager.instance;
            String progId = config.resolve();
            Channel program = ChannelManager.findChannel$default(PlaybackManager.sourceService, progId, null, 2);

            if (program != null) {
                // The view tag remembers the bound channel key, so repeated passes skip rebinding
                // until the slot points at another channel.
                if (!Intrinsics.areEqual(item.getTag(), program.key)) {
                    item.setTag(program.key);
                    item.getTitle().setText(program.getName());
                    item.getIcon().bindChannel(program);
                }
                // True keeps the tile shown even when nothing had to be rebound.
                return true;
            }
        }
        return false;
    }
}
