/*
 * Each call creates a new PauseItem of the held menu and runs its action, returning whatever that
 * action returns.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The action of the pause item: pauses or resumes the player
 * (PlayerMenu.PauseItem), for the on-demand player's media keys.
 */
public final class PauseItemAction extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PauseItemAction(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        return menu.new PauseItem().action.invoke();
    }
}
