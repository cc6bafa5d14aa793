/*
 * Returns the extended-settings section label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class ExtendedSettingsLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final ExtendedSettingsLabel INSTANCE = new ExtendedSettingsLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.settings_extended, -14364713662876L);
    }

    public ExtendedSettingsLabel() {
        super(1);
    }
}
