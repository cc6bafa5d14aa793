/*
 * Shows a sheet listing each group returned by getGroups$default. Each row is labelled with the
 * group's name and the icon resource of its icon category, and runs an OpenDialogAction for that
 * group. The sheet's back action is ManageCategoriesAction, which returns to the host's menu. A
 * new sheet is built on every invoke, so it always reflects the current groups.
 */
package app.actions;

import android.app.Activity;


import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import app.channel.Category;
import app.playback.AppContext;
import app.player2.BottomSheet;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class ManageCategoriesMenuAction extends Lambda implements Function0 {
    public final Activity $activity;
    public final ChannelManagerScreen $host;

    public ManageCategoriesMenuAction(Activity activity, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.$activity = activity;
        this.$host = channelManagerScreen;
    }

    @Override
    public Object invoke() {
        String categories = AppContext.context().getString(R.string.cfg_channel_manager_categories);
        BottomSheet sheet = new BottomSheet(categories, new ManageCategoriesAction(this.$host, this.$activity), false, 4);
        // Rows appear in the order getGroups$default returns the groups; no sorting is done here.
        for (Category it : ChannelManager.getGroups$default(PlaybackManager.sourceService, false, true, false, 5)) {
            BottomSheet.addItem$default(sheet, it.name, 0, null, 0, new OpenDialogAction(this.$activity, it, this.$host), null, false, false, null, it.iconCategory.iconResource, null, null, null, false, null, null, null, null, 261614);
        }
        sheet.show(this.$activity);
        return Unit.INSTANCE;
    }
}
