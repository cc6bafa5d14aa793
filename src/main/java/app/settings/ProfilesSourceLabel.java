/*
 * Returns the title of ProfileManager.activeProfile. The static field is read on each call, so the
 * text follows whichever profile is active at that moment.
 */
package app.settings;

import app.catalog.ProfileManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfilesSourceLabel extends Lambda implements Function1 {
    public static final ProfilesSourceLabel INSTANCE = new ProfilesSourceLabel();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        ProfileManager profileManager = ProfileManager.instance;
        return ProfileManager.activeProfile.title;
    }

    public ProfilesSourceLabel() {
        super(1);
    }
}
