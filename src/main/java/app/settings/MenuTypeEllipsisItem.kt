/*
 * Appends an ellipsis to the pla_menu_type string to form the menu-and-HUD group's summary.
 */
package app.settings

import wl.ztv.R

internal object MenuTypeEllipsisItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.pla_menu_type) + "…"
    }
}
