/*
 * Returns the provider-settings description label from a string resource through ResourceText; the
 * ServiceSetupState argument is not read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class ProvSettingsDescLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final ProvSettingsDescLabel INSTANCE = new ProvSettingsDescLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.cfg_prov_settings_desc, -20300358465948L);
    }

    public ProvSettingsDescLabel() {
        super(1);
    }
}
