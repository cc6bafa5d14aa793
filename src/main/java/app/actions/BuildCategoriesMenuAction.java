/*
 * Builds and shows a bottom sheet that lists channel groups. The sheet's title comes from a
 * settings string, and the sheet is constructed with an OpenCategoriesAction bound to the same
 * screen and activity. Each group from ChannelManager.getGroups becomes one item that shows the
 * group's name and icon and whose action is an OpenChannelManagerAction for that group. Items are
 * added in the order getGroups returns them, and the sheet is shown only after the loop ends, so
 * it never appears half-filled.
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
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import wl.ztv.R;

public final class BuildCategoriesMenuAction extends Lambda
implements Function0 {
    public final Activity activity;
    public final ChannelManagerScreen controller;

    public BuildCategoriesMenuAction(Activity activity, ChannelManagerScreen channelManagerScreen) {
        super(0);
        this.activity = activity;
        this.controller = channelManagerScreen;
    }

    @Override
    public Object invoke() {
        AppContext appContext = AppContext.instance;
        String sSource = AppContext.getSettings().getString(R.string.cfg_channel_manager_categories);
        ChannelManagerScreen channelManagerScreen = this.controller;
        Activity activity = this.activity;
        OpenCategoriesAction openCategoriesAction = new OpenCategoriesAction(channelManagerScreen, activity);
        BottomSheet bottomSheet = new BottomSheet(sSource, openCategoriesAction, false, 4);
        PlaybackManager playbackManager = PlaybackManager.instance;
        // An empty group list skips the loop entirely, and the sheet is still shown with no group
        // items.
        for (Category category : ChannelManager.getGroups(PlaybackManager.sourceService, false, true, false, 5)) {
            String n4 = category.name;
            MaterialDrawableBuilder.IconValue iconValue = category.iconCategory.iconResource;
            ChannelManagerScreen controller = this.controller;
            Activity activity1 = this.activity;
            BottomSheet.addItem$default(bottomSheet, n4, 0, null, 0, new OpenChannelManagerAction(controller, activity1, category), null, false, false, null, iconValue, null, null, null, false,
                    null, null, null, null, 261614);
        }
        bottomSheet.show(this.activity);
        return Unit.INSTANCE;
    }
}
