/*
 * Handles a tap on one row of the channel list widget, where the row carries either a filter item
 * or a channel. After a debounce against the widget state's timestamp, it adds one use of the
 * chosen filter to a per-key counter and writes all counters out as a string. It then applies
 * premium and multi-window checks that can stop the click. A filter row runs its callbacks and
 * then either keeps the dialog open and refreshes the grid, or dismisses it. A channel row
 * dismisses the dialog and starts the player with breadcrumbs that lead to that channel.
 */
package app.player2;

import android.app.Dialog;
import android.view.View;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.catalog.PlaybackManager;
import app.catalog.StartupTask;
import app.channel.Category;
import app.channel.Channel;
import app.channel.ChannelDefaults;
import app.config.CrashReporter;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.grid.GridItemController;
import kotlin.collections.CollectionsKt;
import app.navigation.CrumbHelper;
import app.player.PlaybackController;
import app.player.PlayerProgressTask;
import app.playback.AppContext;
import app.settings2.AppUi;
import app.storage.ResponseCache;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import studio.daldefen.ottnavigator.ui.widget.ChannelListWidget;

import wl.ztv.R;

public final class ChannelClickListener implements View.OnClickListener {
    public final ChannelListWidget.ChannelState $channelState;
    /**
     * The filter item takes precedence: $channel is used only when $f is null.
     */
    public final ChannelListWidget.FilterItem $f;
    public final boolean $requiresPremium;
    public final ChannelListWidget this$0;
    public final Channel $channel;

    public ChannelClickListener(ChannelListWidget.ChannelState channelState, ChannelListWidget.FilterItem filterItem, boolean requiresPremium, ChannelListWidget channelListWidget, Channel channel) {
        this.$channelState = channelState;
        this.$f = filterItem;
        this.$requiresPremium = requiresPremium;
        this.this$0 = channelListWidget;
        this.$channel = channel;
    }

    @Override
    public final void onClick(View view) {
        ChannelListWidget.ChannelState channelState = this.$channelState;
        ChannelListWidget.FilterItem filterItem = this.$f;
        boolean requiresPremium = this.$requiresPremium;
        ChannelListWidget channelListWidget = this.this$0;
        Channel channel = this.$channel;
        // The debounce adds CrashReporter.clockOffset to System.currentTimeMillis() rather than
        // using raw device time.
        CrashReporter crashReporter = CrashReporter.INSTANCE;
        // ignore clicks within two seconds of the widget state timestamp
        if (channelState.timestamp + 2000 < System.currentTimeMillis() + CrashReporter.clockOffset) {
            // A missing filter item counts as LAST_CHANNEL, and that value becomes both the
            // remembered lastFilter and the counter key.
            ChannelListWidget.FilterItem orElse = filterItem != null ? filterItem : ChannelListWidget.FilterItem.LAST_CHANNEL;
            ChannelListWidget.lastFilter = orElse;
            Map<String, Integer> counts = ChannelListWidget.prefs.getCounts();
            // The counts are copied into a LinkedHashMap, so the increment leaves the map returned
            // by prefs untouched and insertion order carries into the serialized string.
            LinkedHashMap<String, Integer> linkedHashMap = new LinkedHashMap<>(counts);
            String key = orElse.key;
            Integer count = linkedHashMap.get(key);
            // A key seen for the first time starts from 0 and ends at 1; {"a":2} clicked on "a"
            // becomes {"a":3}.
            if (count == null) {
                count = 0;
            }
            linkedHashMap.put(key, count + 1);
            PlaybackManager playbackManager = PlaybackManager.instance;
            StartupTask startupTask = PlaybackManager.startupTask;
            // Each entry becomes "key:count", and the entries are joined with commas; limit -1
            // means nothing is truncated, so {"a":3,"b":1} gives "a:3,b:1".
            ArrayList<String> list = new ArrayList<>(linkedHashMap.size());
            for (Map.Entry<String, Integer> entry : linkedHashMap.entrySet()) {
                list.add(entry.getKey() + ":" + ((Number) entry.getValue()).intValue());
            }
            ResponseCache.INSTANCE.writeMeta("125", CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
            // The usage count is already written by this point, so a click rejected for lacking
            // premium still counts.
            if (requiresPremium) {
                AppContext appContext = AppContext.INSTANCE;
                if (!AppContext.getContext().isPremium()) {
                    AppUi.INSTANCE.showMessage(channelListWidget.controller.activity, AppContext.getContext().getString(R.string.feature_requires_premium), null);
                    return;
                }
            }
            // For premium rows in multi-window mode, the click is dropped with no message once the
            // activity's progress task has passed 3000 ticks. requireNonNull throws if that task
            // is null.
            if (requiresPremium && PlaybackManager.isInMultiWindowMode) {
                PlayerProgressTask pt = channelListWidget.controller.activity.progressTask;
                Objects.requireNonNull(pt);
                if (pt.tickCount > 3000L) {
                    return;
                }
            }
            // enabledCheck decides whether the dialog stays open after the action. A channel row
            // always yields false, so the dialog is dismissed before the player starts.
            boolean booleanValue = filterItem != null ? filterItem.enabledCheck.invoke(channelListWidget.controller).booleanValue() : false;
            if (!booleanValue) {
                Dialog dialog = channelListWidget.dialog;
                Objects.requireNonNull(dialog);
                dialog.dismiss();
            }
            // If both callbacks are set, both run, onSelected first.
            if (filterItem != null) {
                Function1<PlaybackController, Unit> onSelected = filterItem.onSelected;
                if (onSelected != null) {
                    onSelected.invoke(channelListWidget.controller);
                }
                Function2<PlaybackController, ChannelListWidget, Unit> onSelectedWithList = filterItem.onSelectedWithList;
                if (onSelectedWithList != null) {
                    onSelectedWithList.invoke(channelListWidget.controller, channelListWidget);
                }
            } else if (channel != null) {
                PlayerActivity playerActivity = channelListWidget.controller.activity;
                ChannelDefaults channelDefaults = ChannelDefaults.INSTANCE;
                // The default category is a lazy value. When it resolves to null, a single crumb
                // for the channel's own category is used instead of the category chain.
                Category category = (Category) ((Lazy) ChannelDefaults.defaultCategory).getValue();
                Bread.CrumbType categoryType = Bread.CrumbType.Category;
                Bread bread = new Bread();
                if (category != null) {
                    CrumbHelper.addCategoryCrumbs(categoryType, category, bread.crumbs);
                } else {
                    bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
                }
                // The channel crumb always goes last, after the category crumbs.
                bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
                PlayerActivity.start(playerActivity, 0, null, channel, bread, 0, 0L, false, 112);
            }
            // The refresh happens after the callbacks, so the grid sees their effects.
            // requireNonNull throws if the grid controller was never set.
            if (booleanValue) {
                GridItemController<Object> gridItemController = channelListWidget.gridController;
                Objects.requireNonNull(gridItemController);
                gridItemController.refresh();
            }
        }
    }
}
