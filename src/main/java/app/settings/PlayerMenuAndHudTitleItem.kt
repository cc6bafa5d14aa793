/*
 * Supplies the player_menu_and_hud string as the title of the menu-and-HUD group.
 */
package app.settings

import wl.ztv.R

internal object PlayerMenuAndHudTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.player_menu_and_hud)
    }
}
