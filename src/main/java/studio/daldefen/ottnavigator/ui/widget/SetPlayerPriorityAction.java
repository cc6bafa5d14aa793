package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

/**
 * Zero-argument callback that stores the captured value as the player priority; a null value is
 * stored as is.
 */
public final class SetPlayerPriorityAction extends ab.i_2 implements za.a_2 {
    public final /* synthetic */ Integer codec;
    public final /* synthetic */ PlaybackController playback;

    public SetPlayerPriorityAction(PlaybackController playbackController, Integer num) {
        super(0);
        this.playback = playbackController;
        this.codec = num;
    }

    public Object invoke() {
        this.playback.playerPriority = this.codec;
        return oa.j_2.a;
    }
}
