/*
 * Visibility check for the profiles tile: shown only when ProfileManager holds more than one
 * profile, for example 2 profiles show it while 1 or 0 hide it; the passed view is not used.
 */
package app.launcher;

import app.catalog.ProfileManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import app.strings.StringDecoder;

public final class ProfilesVisible extends Lambda implements Function1 {
    public static final ProfilesVisible INSTANCE = new ProfilesVisible();

    public ProfilesVisible() {
        super(1);
    }

    @Override
    public final Object invoke(Object itemObj) {
        LauncherMenu.LauncherItemView item = (LauncherMenu.LauncherItemView) itemObj;

        StringDecoder.decode(-178763176851868L);

        ProfileManager profileManager = ProfileManager.instance;
        int count = ProfileManager.profiles.size();
        return count > 1;
    }
}
