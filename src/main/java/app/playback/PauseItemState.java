/*
 * Each call builds a new PauseItem on the held menu and returns the result of its enabled
 * function, so the answer is computed afresh every time.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The state of the pause item: true while the player is paused
 * (PlayerMenu.PauseItem), for the on-demand player's media keys.
 */
public final class PauseItemState extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PauseItemState(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        return menu.new PauseItem().enabled.invoke();
    }
}
