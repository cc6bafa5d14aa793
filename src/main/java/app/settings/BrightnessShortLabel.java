package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Short HUD brightness text, taken from a single string resource.
 */
public final class BrightnessShortLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Resolved on each call, with no heading added.
        return ResourceText.getString_(R.string.hud_short_bright, -51039439403420L);
    }

    public static final BrightnessShortLabel INSTANCE = new BrightnessShortLabel();

    public BrightnessShortLabel() {
        super(0);
    }
}
