/*
 * Lists three stream-quality display choices. Only "no" gets a localized label, while "hd" and
 * "num" show fixed example text.
 */
package app.settings

import wl.ztv.R

internal object HudQualityOptions : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return mapOf<Any?, Any?>(
            Pair("no", app.playback.AppContext.context().getString(R.string.do_not_show)),
            Pair("hd", "SD / HD / FHD…"),
            Pair("num", "704×576 / 1280×800 / 1080p …"),
        )
    }
}
