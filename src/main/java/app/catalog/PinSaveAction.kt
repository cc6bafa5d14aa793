package app.catalog

import android.app.Activity
import app.settings.model.ConfigEntry

/** Stores the PIN typed for a profile (a blank one removes it), then reopens the profile's menu. */
class PinSaveAction(
    private val profile: ConfigEntry,
    private val act: Activity,
    private val onClose: () -> Unit
) : (String) -> Unit {
    override fun invoke(pin: String) {
        profile.detail = pin.trim().ifEmpty { null }
        ProfileManager.addFirstPending(profile)
        ProfileManager.showProfileMenu(act, profile, onClose)
    }
}
