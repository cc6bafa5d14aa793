/*
 * Shows the channel manager's category list. It fetches the groups from the source service and
 * drops every category whose metadata has hide set to TRUE. The remaining categories are sorted
 * with a comparator built from the screen and passed to showCategoryList with the categories
 * title.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import wl.ztv.R;

public final class ShowCategoriesAction extends Lambda implements Function0 {

    public final ChannelManagerScreen screen;

    public final Activity activity;

    public ShowCategoriesAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.screen = channelManagerScreen;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ChannelManagerScreen screen = this.screen;
        Activity activity = this.activity;
        AppContext appContext = AppContext.INSTANCE;
        String string = AppContext.getContext().getString(R.string.cfg_channel_manager_categories);
        PlaybackManager playbackManager = PlaybackManager.INSTANCE;
        Iterable groups = ChannelManager.getGroups(PlaybackManager.sourceService, false, true, false, 5);
        ArrayList list = new ArrayList<>();
        for (Object obj : groups) {
            Category category = (Category) obj;
            PlaybackManager manager = PlaybackManager.INSTANCE;
            // Only an explicit TRUE hides a category, so a category whose hide value is null or
            // FALSE stays in the list.
            if (!Intrinsics.areEqual(PlaybackManager.syncService.getCategoryMeta(category).hide, Boolean.TRUE)) {
                list.add(obj);
            }
        }
        ChannelManagerScreen screen2 = this.screen;
        // sortedWith returns a new sorted list, whose order is the one KeyedComparator defines for
        // this screen. The filtered list keeps the order of the groups.
        ChannelManagerScreen.showCategoryList(screen, activity, string, CollectionsKt.sortedWith(list, new KeyedComparator<>(screen2)));
        return Unit.INSTANCE;
    }
}
