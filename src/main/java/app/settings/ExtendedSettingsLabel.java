package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

/**
 * Label for the extended settings entry, taken from a string resource.
 */
public final class ExtendedSettingsLabel extends LambdaBase implements Function1 {
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return ResourceText.getString$default(R.string.settings_extended, -14364713662876L);
    }

    public ExtendedSettingsLabel() {
        super(1);
    }
}
