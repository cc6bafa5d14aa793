package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The state of the pause item: true while the player is paused
 * (PlayerMenu.PauseItem), for the on-demand player's media keys.
 */
public final class PlayerMenu$f_2$d extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PlayerMenu$f_2$d(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        return menu.new PauseItem().enabled.invoke();
    }
}
