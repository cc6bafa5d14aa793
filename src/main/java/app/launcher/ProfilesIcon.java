package app.launcher;

import app.catalog.ProfileManager;
import app.collections.LambdaBase;
import app.functions.Function0;

/**
 * Icon that belongs to the active profile.
 */
public final class ProfilesIcon extends LambdaBase implements Function0 {
    public static final ProfilesIcon INSTANCE = new ProfilesIcon();

    public ProfilesIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ProfileManager.instance.iconFor(ProfileManager.activeProfile);
    }
}
