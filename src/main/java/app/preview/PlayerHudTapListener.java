/*
 * Handles one of two HUD taps. It reads hud.playerActivity at each click rather than holding the
 * activity itself.
 */
package app.preview;

import android.view.View;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

/**
 * Second PlayerHud listener: 0 is a tap on the heading or footing layer (phones), which shows or
 * hides the HUD; 1 is the "next" button, which switches to the next channel.
 */
public final class PlayerHudTapListener implements View.OnClickListener {
    public final PlayerHud hud;
    public final int actionId;

    public PlayerHudTapListener(PlayerHud hud, int actionId) {
        this.hud = hud;
        this.actionId = actionId;
    }

    @Override
    public void onClick(View view) {
        PlayerActivity activity = hud.playerActivity;
        // Taps are ignored while the HUD has no activity.
        if (activity == null) {
            return;
        }
        // Any actionId other than 1 toggles the HUD by flipping hudShown.
        if (actionId == 1) {
            activity.navigate(true);
        } else {
            activity.showHud(!activity.hudShown);
        }
    }
}
