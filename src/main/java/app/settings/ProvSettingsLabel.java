package app.settings;

import app.collections.LambdaBase;
import app.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

/**
 * Label for the provider settings entry, taken from a string resource.
 */
public final class ProvSettingsLabel extends LambdaBase implements Function1 {
    public static final ProvSettingsLabel INSTANCE = new ProvSettingsLabel();

    @Override
    public Object invoke(Object obj) {
        HudState hudState = (HudState) obj;
        return ResourceText.getString$default(R.string.cfg_prov_settings, -20128559774108L);
    }

    public ProvSettingsLabel() {
        super(1);
    }
}
