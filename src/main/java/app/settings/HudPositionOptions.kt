/*
 * Supplies six HUD position choices keyed by code strings, with every label read from string
 * resources.
 */
package app.settings

import wl.ztv.R

internal object HudPositionOptions : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        // mapOf keeps insertion order, so the choices run 1, 3, 2, 4, 5, 6. Code 4 joins
        // simplified_mode with pos_center_bottom in parentheses.
        return mapOf<Any?, Any?>(
            Pair("1", app.playback.AppContext.context().getString(R.string.cfg_player_hud_1)),
            Pair("3", app.playback.AppContext.context().getString(R.string.pos_center_top)),
            Pair("2", app.playback.AppContext.context().getString(R.string.pos_center_bottom)),
            Pair("4", StringBuilder().append(app.playback.AppContext.context().getString(R.string.simplified_mode)).append(" (").append(app.playback.AppContext.context().getString(R.string.pos_center_bottom)).append(')').toString()),
            Pair("5", app.playback.AppContext.context().getString(R.string.on_bottom)),
            Pair("6", app.playback.AppContext.context().getString(R.string.on_top)),
        )
    }
}
