/*
 * Category row listing recently watched channels as Program items built from watch history, titled
 * from the category_recent_channels string resource.
 */
package app.channellist;

import android.app.Activity;

import java.util.ArrayList;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.catalog.StreamReporter;
import app.channel.Channel;
import app.channel.Program;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import app.playback.AppContext;
import app.settings.Settings;
import app.storage.WatchedPayload;

import wl.ztv.R;

public final class RecentChannelsCategory extends CategoryRowPresenter {
    public final String title;

    @Override
    public String getTitle() {
        return this.title;
    }

    // Lists watched entries whose channel still exists, hiding adult ones unless allowed.
    @Override
    public void addHomeItems(ArrayList<Object> target) {
        // Read once before the loop, so every entry in one call sees the same adult setting.
        boolean adult = Settings.SettingsDefaults.showAdultChannels();

        for (WatchedPayload.WatchedItem watchlistItem : StreamReporter.INSTANCE.filterItems(null)) {
            byte status = watchlistItem.status;
            if (status == 1 || status == 2) {
                Channel channel = ChannelManager.findProgram(
                        PlaybackManager.sourceService, watchlistItem.data.channelId, null, 2);

                // Entries whose channel id no longer resolves through ChannelManager are dropped.
                if (channel == null) {
                    continue;
                }

                if (!adult) {
                    if (channel.isAdult()) {
                        continue;
                    }
                }

                // The Program wraps the watch entry's data, not the resolved channel.
                Program program = new Program(watchlistItem.data);
                target.add(program);
            }
        }
    }

    public RecentChannelsCategory(Activity activity, Function0 onClick, int flags) {
        // The onClick argument is not used here: bit value 2 in flags passes IgnoreCategoryClick
        // and any other flags pass null, so flags 3 gives IgnoreCategoryClick and flags 1 gives
        // null.
        super(activity, (flags & 2) != 0 ? (Function0) IgnoreCategoryClick.INSTANCE : null);

        this.title = AppContext.getContext().getString(R.string.category_recent_channels);
    }

    public RecentChannelsCategory(Activity activity, Function0<Unit> onClick) {
        super(activity, onClick);
        this.title = AppContext.getContext().getString(R.string.category_recent_channels);
    }
}
