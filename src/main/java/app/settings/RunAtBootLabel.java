/*
 * Returns the run-at-boot setting label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class RunAtBootLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final RunAtBootLabel INSTANCE = new RunAtBootLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.settings_run_at_boot, -29311199852956L);
    }

    public RunAtBootLabel() {
        super(1);
    }
}
