/*
 * Supplies the black_screen_on_ch_switch string, read through the app context, as the blackScreen
 * entry's title.
 */
package app.settings

import wl.ztv.R

internal object BlackScreenTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.black_screen_on_ch_switch)
    }
}
