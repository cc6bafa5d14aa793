/*
 * Supplies the cfg_stream_q string, read through the app context, as the streamQuality chooser's
 * title.
 */
package app.settings

import wl.ztv.R

internal object StreamQualityTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.cfg_stream_q)
    }
}
