/*
 * Relaunches the player activity for the controller's current channel and breadcrumb, passing a
 * null show, but only when the playback state is 1, and in any other state the action does
 * nothing. TimeshiftMenuAction makes the same call with currentShow in place of the null.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

import studio.daldefen.ottnavigator.PlayerActivity;

public final class PlayerModeLaunchAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlayerModeLaunchAction INSTANCE = new PlayerModeLaunchAction();

    public PlayerModeLaunchAction() {
        super(1);
    }

    public Object invoke(Object obj) {
        PlaybackController playbackController = (PlaybackController) obj;
        if (playbackController.playbackState == 1) {
            PlayerActivity.launch(playbackController.activity, 0, null, playbackController.channel, playbackController.breadcrumb, 0, 0L, false, 112);
        }
        return kotlin.Unit.INSTANCE;
    }
}
