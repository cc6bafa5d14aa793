/*
 * Builds the hide-menu timeout choices, with "-1" labelled never first and then twelve durations
 * keyed in milliseconds.
 */
package app.settings

import wl.ztv.R

internal object HudTimeoutOptions : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        val map = mapOf("-1" to app.playback.AppContext.context().getString(R.string.never))
        val list = arrayListOf<Pair<String, String>>()

        // Each value is scaled by 1000, so 5 becomes key "5000" labelled "5 " followed by the
        // seconds string. Adding the list to the map keeps "-1" first.
        listOf(2, 3, 5, 7, 10, 15, 20, 30, 60, 90, 120, 150).forEach {
            list.add((it * 1000).toString() to StringBuilder().append(it).append(' ').append(app.playback.AppContext.context().getString(R.string.seconds)).toString())
        }

        return map + list
    }
}
