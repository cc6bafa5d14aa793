/*
 * Returns the system-settings entry label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class SysSettingsLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final SysSettingsLabel INSTANCE = new SysSettingsLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.cfg_sys_settings, -17371190770076L);
    }

    public SysSettingsLabel() {
        super(1);
    }
}
