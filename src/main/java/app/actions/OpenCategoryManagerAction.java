/*
 * Callback that collects the categories whose metadata has a folder set, sorts them with a
 * FilterLabelComparator tied to the screen, and shows them through ChannelManagerScreen.show under
 * a title built from a formatted resource string. The groups come from ChannelManager.getGroups on
 * the shared source service, and each one's metadata is read from the sync service.
 */
package app.actions;

import android.app.Activity;

import java.util.ArrayList;

import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import kotlin.jvm.internal.Lambda;
import app.playback.AppContext;
import app.settings.ResourceFormatter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import wl.ztv.R;
import kotlin.jvm.functions.Function0;

public final class OpenCategoryManagerAction extends Lambda implements Function0 {
    public final Activity $a;
    public final ChannelManagerScreen this$0;

    public OpenCategoryManagerAction(ChannelManagerScreen channelManagerScreen, Activity activity) {
        super(0);
        this.this$0 = channelManagerScreen;
        this.$a = activity;
    }

    @Override // za.Function0
    public Object invoke() {
        ChannelManagerScreen channelManagerScreen = this.this$0;
        Activity activity = this.$a;
        AppContext appContext = AppContext.INSTANCE;
        // The literal "/folded" is passed into the formatted resource; the resulting text is used
        // only as the shown title.
        String formatResource = ResourceFormatter.formatResource(R.string.cfg_channel_manager_categories, "/folded");
        PlaybackManager playbackManager = PlaybackManager.instance;
        Iterable groups = ChannelManager.getGroups(PlaybackManager.sourceService, false, true, false, 5);
        ArrayList arrayList = new ArrayList();
        for (Object obj : groups) {
            Category category = (Category) obj;
            PlaybackManager playbackManager2 = PlaybackManager.instance;
            // Keeps only groups whose metadata folder is non-null. Groups without one are left
            // out, so the list handed to show can be empty.
            if (PlaybackManager.syncService.metaFor(category).folder != null) {
                arrayList.add(obj);
            }
        }
        // The filtered list is sorted into a new list by FilterLabelComparator, which is
        // constructed with this screen, before it is shown.
        ChannelManagerScreen.show(channelManagerScreen, activity, formatResource, CollectionsKt.sortedWith(arrayList, new FilterLabelComparator<>(this.this$0)));
        return Unit.INSTANCE;
    }
}
