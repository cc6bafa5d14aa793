package app.launcher;

import app.catalog.ProfileManager;
import app.collections.LambdaBase;
import app.functions.Function0;

/**
 * Shows the name of the active profile.
 */
public final class ProfilesTitle extends LambdaBase implements Function0 {
    public static final ProfilesTitle INSTANCE = new ProfilesTitle();

    public ProfilesTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProfileManager profileManager = ProfileManager.instance;
        return ProfileManager.activeProfile.name;
    }
}
