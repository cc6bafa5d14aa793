/*
 * Supplies the cfg_pla_hud_settings string as the title of the PlayerHudSettings screen.
 */
package app.settings

import wl.ztv.R

internal object HudSettingsTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.cfg_pla_hud_settings)
    }
}
