/*
 * Icon supplier for the profiles tile that asks ProfileManager for the icon of the active profile,
 * read again on each rebuild.
 */
package app.launcher;

import app.catalog.ProfileManager;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ProfilesIcon extends Lambda implements Function0 {
    public static final ProfilesIcon INSTANCE = new ProfilesIcon();

    public ProfilesIcon() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return ProfileManager.instance.iconFor(ProfileManager.activeProfile);
    }
}
