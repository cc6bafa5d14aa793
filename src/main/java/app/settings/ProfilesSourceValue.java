/*
 * Returns ProfileManager.profilesEnabled as it stands when invoked. The static field is read each
 * time, so the result follows later changes to it.
 */
package app.settings;

import app.catalog.ProfileManager;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ProfilesSourceValue extends Lambda implements Function1 {
    public static final ProfilesSourceValue INSTANCE = new ProfilesSourceValue();

    @Override
    public Object invoke(Object obj) {
        ServiceSetupState receiver = (ServiceSetupState) obj;
        ProfileManager profileManager = ProfileManager.instance;
        return ProfileManager.profilesEnabled;
    }

    public ProfilesSourceValue() {
        super(1);
    }
}
