/*
 * Title supplier for the profiles tile: the active profile's title, so after each rebuild the tile
 * names the active profile.
 */
package app.launcher;

import app.catalog.ProfileManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProfilesTitle extends Lambda implements Function0 {
    public static final ProfilesTitle INSTANCE = new ProfilesTitle();

    public ProfilesTitle() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProfileManager profileManager = ProfileManager.instance;
        return ProfileManager.activeProfile.title;
    }
}
