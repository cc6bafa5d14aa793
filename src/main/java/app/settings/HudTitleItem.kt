/*
 * Supplies the cfg_player_hud string as the HUD chooser entry's title.
 */
package app.settings

import wl.ztv.R

internal object HudTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.cfg_player_hud)
    }
}
