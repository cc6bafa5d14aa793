/*
 * Stores the bound Integer, which may be null, into the controller's playerPriority field when
 * run, and because the value is fixed at construction each choice needs its own instance.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class SetPlayerPriorityAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final /* synthetic */ Integer codec;
    public final /* synthetic */ PlaybackController playback;

    public SetPlayerPriorityAction(PlaybackController playbackController, Integer num) {
        super(0);
        this.playback = playbackController;
        this.codec = num;
    }

    public Object invoke() {
        this.playback.playerPriority = this.codec;
        return kotlin.Unit.INSTANCE;
    }
}
