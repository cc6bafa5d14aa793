/*
 * Supplies the label for the user profiles entry. invoke casts its argument to ServiceSetupState
 * and returns the localized user_profiles string from the app context.
 */
package app.settings;

import app.playback.AppContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import wl.ztv.R;

public final class UserProfilesLabel extends Lambda implements Function1 {
    public static final UserProfilesLabel INSTANCE = new UserProfilesLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        AppContext appContext = AppContext.INSTANCE;
        return AppContext.context().getString(R.string.user_profiles);
    }

    public UserProfilesLabel() {
        super(1);
    }
}
