/*
 * Returns the auto-start-last-channel setting label from a string resource through ResourceText;
 * the ServiceSetupState argument is not read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class AutoStartLastChannelLabel extends Lambda implements Function1 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final AutoStartLastChannelLabel INSTANCE = new AutoStartLastChannelLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.settings_extended_auto_start_last_channel, -23259590932892L);
    }

    public AutoStartLastChannelLabel() {
        super(1);
    }
}
