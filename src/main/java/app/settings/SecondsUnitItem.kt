package app.settings

import wl.ztv.R

/**
 * Returns the seconds unit string, used as the title of the clock's seconds switch.
 */
internal object SecondsUnitItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.seconds)
    }
}
