package app.catalog

import android.app.Activity
import app.settings.model.ConfigEntry

/** Closing the icon list goes back to the profile's menu. */
class IconMenuDismissAction(
    private val act: Activity,
    private val profile: ConfigEntry,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        ProfileManager.showProfileMenu(act, profile, onClose)
    }
}
