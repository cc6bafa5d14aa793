/*
 * Builds the hide-UI delay choices as a map from a seconds-count string to its label.
 */
package app.settings

import wl.ztv.R

internal object HudDelayOptions : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        val list = arrayListOf<Pair<String, String>>()

        // toMap keeps insertion order, so choices appear as listed. 0 is labelled do_not_show and
        // 999 is labelled never; 15 becomes "15 " followed by the seconds string.
        listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 15, 20, 25, 30, 999).forEach {
            list.add(it.toString() to when (it) {
                0 -> app.playback.AppContext.context().getString(R.string.do_not_show)
                999 -> app.playback.AppContext.context().getString(R.string.never)
                else -> StringBuilder().append(it).append(' ').append(app.playback.AppContext.context().getString(R.string.seconds)).toString()
            })
        }

        return list.toMap()
    }
}
