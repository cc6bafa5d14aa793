package app.catalog

import android.app.Activity
import app.settings.model.ConfigEntry

/** Checks the PIN entered for a profile; the right one opens the profile's menu. */
class PinCheckAction(
    private val profile: ConfigEntry,
    private val act: Activity,
    private val onClose: () -> Unit
) : (String) -> Boolean {
    override fun invoke(pin: String): Boolean {
        if (pin != profile.detail) return false
        ProfileManager.showProfileMenu(act, profile, onClose)
        return true
    }
}
