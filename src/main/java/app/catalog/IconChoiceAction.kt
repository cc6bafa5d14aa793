package app.catalog

import android.app.Activity
import app.settings.model.ConfigEntry

/** Gives the profile the picked icon (its name is kept in the summary) and reopens its menu. */
class IconChoiceAction(
    private val profile: ConfigEntry,
    private val iconName: String,
    private val act: Activity,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        profile.summary = iconName
        ProfileManager.addFirstPending(profile)
        ProfileManager.showProfileMenu(act, profile, onClose)
    }
}
