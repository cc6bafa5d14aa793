/*
 * Supplies the settings_player_hide_ui string, read through the app context, as the hideUi
 * chooser's title.
 */
package app.settings

import wl.ztv.R

internal object HideUiTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.settings_player_hide_ui)
    }
}
