/*
 * Predicate that negates the engine's isPlaying, so it holds whenever the player's engine reports
 * that it is not playing.
 */
package studio.daldefen.ottnavigator.ui.widget;

import app.player.PlaybackController;

public final class PlaybackNotPausedCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PlaybackNotPausedCheck INSTANCE = new PlaybackNotPausedCheck();

    public PlaybackNotPausedCheck() {
        super(1);
    }

    public Object invoke(Object obj) {
        return Boolean.valueOf(!((PlaybackController) obj).activity.engine.isPlaying());
    }
}
