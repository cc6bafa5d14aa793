/*
 * Collects the categories whose list metadata has hide set to TRUE and shows them in the channel
 * manager screen. The title is the localized categories label, a slash and the hidden-status
 * label, and the list is sorted with a LabelComparator bound to that screen.
 */
package app.actions;

import android.app.Activity;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.playback.AppContext;
import wl.ztv.R;

import java.util.ArrayList;

public final class ShowHiddenCategoriesAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChannelManagerScreen manager;
    public final Activity activity;

    public ShowHiddenCategoriesAction(ChannelManagerScreen manager, Activity activity) {
        super(0);
        this.manager = manager;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        ChannelManagerScreen channelManagerScreen = this.manager;
        Activity activity = this.activity;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(AppContext.getContext().getString(R.string.cfg_channel_manager_categories));
        stringBuilder.append('/');
        stringBuilder.append(AppContext.getContext().getString(R.string.ch_manage_status_hidden));
        // The flag arguments and the mask choose which groups the query returns; hiddenness is
        // decided only by the filter below.
        Iterable groups = ChannelManager.getGroups(PlaybackManager.sourceService, false, true, false, 5);
        ArrayList<Object> hiddenGroups = new ArrayList<>();
        for (Object next : groups) {
            Category category = (Category) next;
            // areEqual against TRUE treats a null hide value the same as FALSE, so categories with
            // no hide setting are left out.
            if (kotlin.jvm.internal.Intrinsics.areEqual(PlaybackManager.syncService.getList(category).hide, Boolean.TRUE)) {
                hiddenGroups.add(next);
            }
        }
        ChannelManagerScreen.show(channelManagerScreen, activity, stringBuilder.toString(), kotlin.collections.CollectionsKt.sortedWith(hiddenGroups, new LabelComparator<>(channelManagerScreen)));
        return kotlin.Unit.INSTANCE;
    }
}
