/*
 * Refresh-and-visibility check for a pinned library tile: it keeps the tile only when bit 128 of
 * HexIdHolder.counter is set, the license is premium and the slot's item is in the media library,
 * and it rebinds the title and icon when a different item is pinned.
 */
package app.launcher;

import app.catalog.PlaybackManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.media.parse.VodItem;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import studio.daldefen.ottnavigator.MainFragment;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class LibraryUpdate extends Lambda implements Function1 {
    public final ConfigValue config;

    public LibraryUpdate(ConfigValue config) {
        super(1);
        this.config = config;
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-181456121346460L);

        // Needs bit 128: a counter of 130 passes since 130 & 128 is 128, while 127 fails.
        if ((HexIdHolder.counter & 128) == 128 && AppContext.getLicense().isPremium()) {
            PlaybackManager pbm = PlaybackManager.instance;
            String channelId = config.resolve();
            VodItem channel = PlaybackManager.mediaLibrary.find(channelId);

            if (channel != null) {
                String path = channel.path();
                // The item's path serves as the view tag, so rebinding happens only when the path
                // differs from the last bound one.
                if (!Intrinsics.areEqual(item.getTag(), path)) {
                    item.setTag(path);
                    item.getTitle().setText(channel.info.title);

                    ChannelIconView iconView = item.getIcon();
                    net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue icon = channel.icon;
                    // Items without their own icon fall back to the VOD section's icon.
                    if (icon == null) {
                        icon = (net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue) MainFragment.Section.VOD.icon.invoke();
                    }
                    iconView.showIcon(icon);
                }
                return true;
            }
        }
        return false;
    }
}
