/*
 * Chooses the category a channel is listed under. A category found by name in the source service
 * is returned as is. If none is found and both the channel-category and channel-groups settings
 * are off, adult channels get the fallback category and other channels their own category. In
 * every other case the default category is returned.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;

import app.catalog.ChannelManager;
import app.catalog.FlagCache;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.settings.Settings;

import kotlin.jvm.functions.Function2;

public final class ChannelResolver extends Lambda implements Function2 {
    public static final ChannelResolver INSTANCE = new ChannelResolver();

    public ChannelResolver() {
        super(2);
    }

    @Override
    public Object invoke(Object channelArg, Object nameArg) {
        Channel channel = (Channel) channelArg;
        String categoryName = (String) nameArg;

        Category category = ChannelManager.findCategory(PlaybackManager.sourceService, categoryName, null, 2);

        if (category == null) {
            if (!Settings.getBoolean(Settings.USE_CHANNEL_CATEGORY, false, 1, null)) {
                // The flag is read once and then cached
                Boolean cachedFlag = FlagCache.showChannelGroups;
                boolean showGroups;
                if (cachedFlag == null) {
                    showGroups = Settings.getBoolean(Settings.SHOW_CHANNEL_GROUPS, false, 1, null);
                    FlagCache.showChannelGroups = showGroups;
                } else {
                    showGroups = cachedFlag;
                }
                if (!showGroups) {
                    if (PlaybackManager.syncService.isAdultChannel(channel)) {
                        return ChannelDefaults.fallbackCategory.getValue();
                    }
                    return channel.category;
                }
            }
            category = ChannelDefaults.defaultCategory.getValue();
        }
        return category;
    }

    /** The category the channel is shown under, for the given category name (may be null). */
    public final Category resolveChannel(Channel channel, String categoryName) {
        // This is a typed entry point over invoke for callers that want a Category result.
        return (Category) invoke(channel, categoryName);
    }
}
