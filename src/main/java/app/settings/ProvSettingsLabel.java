/*
 * Returns the provider-settings label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class ProvSettingsLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final ProvSettingsLabel INSTANCE = new ProvSettingsLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.cfg_prov_settings, -20128559774108L);
    }

    public ProvSettingsLabel() {
        super(1);
    }
}
