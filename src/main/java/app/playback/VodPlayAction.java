/*
 * Function that opens the brightness menu over the VOD player. It calls
 * BrightnessOverlay.showBrightnessMenu with the owner's activity and the player views' top layer,
 * then returns Unit.
 */
package app.playback;

import kotlin.jvm.internal.Lambda;
import app.launcher.BrightnessOverlay;
import kotlin.Unit;
import studio.daldefen.ottnavigator.VodPlayActivity;
import kotlin.jvm.functions.Function0;

import java.util.Objects;

public final class VodPlayAction extends Lambda implements Function0 {

    public final PlayerMenu owner;

    public VodPlayAction(PlayerMenu owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        BrightnessOverlay overlay = BrightnessOverlay.INSTANCE;
        VodPlayActivity activity = owner.activity;
        VodPlayerController.PlayerViews views = owner.state.views;
        // Throws a NullPointerException if the player views have not been created yet.
        Objects.requireNonNull(views);
        overlay.showBrightnessMenu(activity, views.topLayer, null);
        return Unit.INSTANCE;
    }
}
