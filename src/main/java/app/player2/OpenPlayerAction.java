/*
 * Selection handler for archive search matches: it builds a category, channel and episode
 * breadcrumb for the chosen programme and starts playback. If the sheet's activity is the player,
 * playback starts there; otherwise it starts through PlaybackController.
 */
package app.player2;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;
import app.player.PlayerLauncher;
import kotlin.Unit;
import app.channel.Category;
import app.channel.Channel;
import app.channel.Program;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.Bread;
import u4.CrumbLists;
import app.catalog.ChannelManager;
import app.catalog.PlaybackManager;
import kotlin.jvm.functions.Function2;

public final class OpenPlayerAction extends Lambda implements Function2 {

    public final ItemSheet sheet;

    public OpenPlayerAction(ItemSheet itemSheet) {
        super(2);
        this.sheet = itemSheet;
    }

    public final Object invoke(Object obj, Object obj2) {
        Program program = (Program) obj;
        ItemSheet itemSheet = this.sheet;
        // If the programme's channel cannot be found, nothing happens and Unit is still returned.
        Channel channel = ChannelManager.findChannel(PlaybackManager.sourceService, program.channelId, null, 2);
        if (channel != null) {
            Category category = channel.category;
            Bread.CrumbType categoryType = Bread.CrumbType.Category;
            Bread bread = new Bread();
            // Both branches add a category crumb, but a null category is added directly as a crumb
            // holding null instead of going through CrumbLists.add.
            if (category != null) {
                CrumbLists.add(categoryType, category, bread.crumbs);
            } else {
                bread.crumbs.add(new Bread.Crumb(categoryType, channel.category));
            }
            bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Channel, channel));
            bread.crumbs.add(new Bread.Crumb(Bread.CrumbType.Episode, program));
            Activity activity = itemSheet.activity;
            if (activity instanceof PlayerActivity) {
                // The player's panels are closed before playback is started in the same activity.
                PlayerActivity.closePanels((PlayerActivity) activity, false, 1);
                // PlayerActivity.startPlayback takes program before channel, while the
                // PlaybackController call below takes channel before program.
                PlayerActivity.startPlayback((PlayerActivity) itemSheet.activity, 1, program, channel, bread, 0, 0L, false, 112);
            } else {
                app.player.PlaybackController.Companion.open$default(app.player.PlaybackController.companion, activity, 1, channel, program, bread, 0L, null, false, 224);
            }
        }
        return Unit.INSTANCE;
    }
}
