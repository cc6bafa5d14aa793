/*
 * Declares the user profiles settings entry as a SearchItem. The entry is wired to
 * UserProfilesLabel, ProfilesSourceLabel, ProfilesIconValue, ProfilesSourceValue and
 * ProfilesRefreshAction.
 */
package app.settings;

public final class ProfilesConfig extends SearchItem {
    public ProfilesConfig() {
        super(false,
                UserProfilesLabel.INSTANCE,
                null, ProfilesSourceLabel.INSTANCE,
                ProfilesIconValue.INSTANCE,
                null, null, null, null, null, null,
                ProfilesSourceValue.INSTANCE,
                null, null,
                ProfilesRefreshAction.INSTANCE,
                true, null, null, false, true, false, false, 3618789);
    }
}
