/*
 * Returns the user-experience-level label from a string resource through ResourceText; the
 * ServiceSetupState argument is cast but never read.
 */
package app.settings;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.playback.ResourceText;
import wl.ztv.R;

public final class UserExpLevelLabel extends Lambda implements Function1 {
    /**
     * Stateless shared instance.
     */
    public static final UserExpLevelLabel INSTANCE = new UserExpLevelLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState hudState = (ServiceSetupState) obj;
        return ResourceText.getString$default(R.string.user_exp_level, -28087134173596L);
    }

    public UserExpLevelLabel() {
        super(1);
    }
}
