/*
 * Refresh-and-visibility check for a pinned category tile: it keeps the tile only when bit 2 of
 * HexIdHolder.counter is set, the license is premium, launcherHideCategories is off and the slot's
 * category exists, and it rebinds the title and icon when a different category is pinned.
 */
package app.launcher;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.AppContext;
import app.playback.HexIdHolder;
import app.settings.Settings;
import app.storage.ConfigValue;
import app.strings.StringDecoder;
import kotlin.jvm.internal.Intrinsics;
import studio.daldefen.ottnavigator.ui.views.ChannelIconView;

public final class PlaylistUpdate extends Lambda implements Function1 {
    public final ConfigValue config;

    public PlaylistUpdate(ConfigValue config) {
        super(1);
        this.config = config;
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-178496888879516L);

        if ((HexIdHolder.counter & 2) == 2) {
            AppContext ctx = AppContext.instance;
            if (AppContext.getLicense().isPremium()) {
                // With launcherHideCategories on, every category tile hides even when its slot is
                // filled.
                if (Settings.getBoolean$default(Settings.launcherHideCategories, false, 1, null)) {
                    return false;
                }

                PlaybackManager pbm = PlaybackManager.instance;
                String catId = config.resolve();
                Category category = ChannelManager.findCategory$default(PlaybackManager.sourceService, catId, null, 2);

                if (category != null) {
                    // category.id is kept as the view tag, so title and icon are rewritten only
                    // after the slot changes.
                    if (!Intrinsics.areEqual(item.getTag(), category.id)) {
                        item.setTag(category.id);
                        item.getTitle().setText(category.name);
                        ChannelIconView icon = item.getIcon();
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue iconType = category.iconCategory.iconResource;
                        // The icon comes from the category's iconCategory, not from the category
                        // itself.
                        icon.showIcon(iconType);
                    }
                    return true;
                }
                return false;
            }
        }
        return false;
    }
}
