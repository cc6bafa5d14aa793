/*
 * Enabled check for the profiles tile, read at rebuild: it returns ProfileManager.profilesEnabled,
 * so while that is off the tile gets no view at all.
 */
package app.launcher;

import app.catalog.ProfileManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProfilesEnabled extends Lambda implements Function0 {
    public static final ProfilesEnabled INSTANCE = new ProfilesEnabled();

    public ProfilesEnabled() {
        super(0);
    }

    @Override
    public final Object invoke() {
        ProfileManager profileManager = ProfileManager.instance;
        return ProfileManager.profilesEnabled;
    }
}
