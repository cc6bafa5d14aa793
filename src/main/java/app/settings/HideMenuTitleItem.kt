/*
 * Supplies the cfg_player_hide_menu string, read through the app context, as the hideMenu
 * chooser's title.
 */
package app.settings

import wl.ztv.R

internal object HideMenuTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.cfg_player_hide_menu)
    }
}
