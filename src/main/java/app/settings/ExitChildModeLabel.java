/*
 * Returns the exit-child-mode label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class ExitChildModeLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final ExitChildModeLabel INSTANCE = new ExitChildModeLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.cfg_exit_child_mode, -23444274526620L);
    }

    public ExitChildModeLabel() {
        super(1);
    }
}
