/*
 * Builds an options map from PlayerMenuTypes.MENU_ITEMS, keyed by each entry's first and labelled
 * by calling its third.
 */
package app.settings

import app.player2.PlayerMenuTypes

internal object ChannelOptionsSource : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return PlayerMenuTypes.MENU_ITEMS.map { Pair(it.first, it.third()) }.toMap()
    }
}
