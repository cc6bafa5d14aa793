/*
 * Click handler for a HUD button; its behaviour is fixed by the action id given at construction.
 * Id 0 opens the player menu for the HUD's session and activity. Any other id performs the action
 * stored in the HUD setting through the activity's key handler, then refreshes the HUD. A missing
 * session, activity or key handler throws NullPointerException.
 */
package app.preview;

import android.view.View;

import app.player.PlaybackController;
import app.player.PlayerKeyHandler;
import app.settings.Settings;
import app.settings2.PlayerMenu;

import java.util.Objects;

import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;

public final class PlayerHudClickListener implements View.OnClickListener {
    public final int actionId;
    public final PlayerHud hud;

    @Override public final void onClick(View view) {
        switch (this.actionId) {
            case 0: {
                PlayerHud hud = this.hud;
                PlaybackController session = hud.session;
                Objects.requireNonNull(session);
                PlayerActivity activity = hud.playerActivity;
                Objects.requireNonNull(activity);
                PlayerMenu.INSTANCE.open(session, activity);
                return;
            }
            default: {
                // Runs the action configured for the HUD button
                PlayerHud hud = this.hud;
                PlayerActivity activity = hud.playerActivity;
                Objects.requireNonNull(activity);
                PlayerKeyHandler keyHandler = activity.keyHandler;
                Objects.requireNonNull(keyHandler);
                // The setting is read at click time, so a choice made in the long-press menu takes
                // effect on the next click.
                keyHandler.perform(Settings.HUD_SETTINGS.get());
                // playerActivity is read again after perform, so the refresh goes to whatever
                // activity the HUD holds at that point.
                PlayerActivity currentActivity = hud.playerActivity;
                Objects.requireNonNull(currentActivity);
                currentActivity.updateHud(false);
                return;
            }
        }
    }

    public PlayerHudClickListener(PlayerHud playerHud, int i) {
        this.actionId = i;
        this.hud = playerHud;
    }
}
