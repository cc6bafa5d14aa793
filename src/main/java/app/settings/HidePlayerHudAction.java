/*
 * Resets the player HUD after the transparent-window setting changes, but only when the activity
 * held in the state is a PlayerActivity.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import android.app.Activity;
import java.util.Objects;
import kotlin.Unit;
import studio.daldefen.ottnavigator.PlayerActivity;
import studio.daldefen.ottnavigator.ui.views.PlayerHud;
import kotlin.jvm.functions.Function1;

public final class HidePlayerHudAction extends Lambda implements Function1 {
    public static final HidePlayerHudAction INSTANCE = new HidePlayerHudAction();

    @Override
    public Object invoke(Object obj) {
        Activity activity = ((ServiceSetupState) obj).activity;
        // Any other activity type gives null, so the action does nothing outside the player.
        PlayerActivity playerActivity = activity instanceof PlayerActivity ? (PlayerActivity) activity : null;
        if (playerActivity != null) {
            PlayerHud playerHud = playerActivity.hud;
            // Throws NullPointerException if the player activity has no HUD yet, rather than
            // skipping the reset.
            Objects.requireNonNull(playerHud);
            playerHud.reset();
        }
        return Unit.INSTANCE;
    }

    public HidePlayerHudAction() {
        super(1);
    }
}
