/*
 * A fresh PauseItem of the held menu is made on every call, and the result of its title function
 * is returned as it is.
 */
package app.playback;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The title of the pause item, as the player shows it
 * (PlayerMenu.PauseItem), for the on-demand player's media keys.
 */
public final class PauseItemTitle extends Lambda implements Function0 {
    public final PlayerMenu menu;

    public PauseItemTitle(PlayerMenu menu) {
        super(0);
        this.menu = menu;
    }

    @Override
    public Object invoke() {
        return menu.new PauseItem().title.invoke();
    }
}
