package app.settings;

import app.collections.LambdaBase;
import app.playback.ResourceText;
import functions.NullaryFunction;
import wl.ztv.R;

/**
 * Label for the UI brightness action, taken from a single string resource.
 */
public final class BrightnessActionLabel extends LambdaBase implements NullaryFunction {
    @Override
    public final Object invoke() {
        // Read at call time, so it follows the current locale.
        return ResourceText.getString_(R.string.cfg_pla_act_ui_brightness, -49574855555484L);
    }

    public static final BrightnessActionLabel INSTANCE = new BrightnessActionLabel();

    public BrightnessActionLabel() {
        super(0);
    }
}
