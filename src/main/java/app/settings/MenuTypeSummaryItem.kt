/*
 * Supplies the pla_menu_type string, without an ellipsis, as the hudPosition chooser's title.
 */
package app.settings

import wl.ztv.R

internal object MenuTypeSummaryItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.pla_menu_type)
    }
}
