/*
 * Supplies the settings_show_clock_in_player_always string as the title of the clock position
 * chooser inside the clock group.
 */
package app.settings

import wl.ztv.R

internal object ClockAlwaysSummaryItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.settings_show_clock_in_player_always)
    }
}
