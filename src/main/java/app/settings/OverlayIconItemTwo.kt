/*
 * Returns icon value O, used as the icon of the clock position chooser.
 */
package app.settings

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder

internal object OverlayIconItemTwo : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return MaterialDrawableBuilder.IconValue.O
    }
}
