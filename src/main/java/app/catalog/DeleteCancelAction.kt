package app.catalog

import android.app.Activity
import app.settings.model.ConfigEntry

/** A refused delete goes back to the profile's menu. */
class DeleteCancelAction(
    private val profile: ConfigEntry,
    private val act: Activity,
    private val onClose: () -> Unit
) : () -> Unit {
    override fun invoke() {
        ProfileManager.showProfileMenu(act, profile, onClose)
    }
}
