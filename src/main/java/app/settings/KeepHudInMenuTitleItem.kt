/*
 * Supplies the keep_hud_while_in_menu string as the title of the keepHudInMenu entry.
 */
package app.settings

import wl.ztv.R

internal object KeepHudInMenuTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.keep_hud_while_in_menu)
    }
}
