/*
 * In playback state 0, shows a bottom sheet headed by the timeshift label and its on-details text,
 * with two items that run StartTimerAction and StopTimerAction for the controller. In any other
 * state, it relaunches the player with the current show, channel and breadcrumb.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.playback.AppContext;

import app.player2.BottomSheet;

import app.player.PlaybackController;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class TimeshiftMenuAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final TimeshiftMenuAction INSTANCE = new TimeshiftMenuAction();

    public TimeshiftMenuAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        if (playbackController.playbackState == 0) {
            String string = AppContext.getContext().getString(wl.ztv.R.string.player_menu_timeshift);
            // The two texts are joined with ". ", so a label "Timeshift" and details "X" give the
            // heading "Timeshift. X".
            BottomSheet bottomSheet = new BottomSheet(string + ". " + AppContext.getContext().getString(wl.ztv.R.string.player_menu_timeshift_on_details), null, false, 6);
            BottomSheet.addItem$default(bottomSheet, null, wl.ztv.R.string.archive_auto_seek_no, null, 0, new StartTimerAction(playbackController), null, false, false, null, null, null, null, null, false, null, null, null, null, 262125);
            BottomSheet.addItem$default(bottomSheet, null, wl.ztv.R.string.pla_timeshift_from_current, null, 0, new StopTimerAction(playbackController), null, false, false, null, null, null, null, null, false, null, null, null, null, 262125);
            bottomSheet.show(playbackController.activity);
        } else {
            // This launch passes currentShow where PlayerModeLaunchAction passes null, and every
            // other argument is the same.
            PlayerActivity.launch(playbackController.activity, 0, playbackController.currentShow, playbackController.channel, playbackController.breadcrumb, 0, 0L, false, 112);
        }
        return kotlin.Unit.INSTANCE;
    }
}
