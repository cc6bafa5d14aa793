/*
 * Returns icon value q, used as the icon of the hideMenu timeout chooser.
 */
package app.settings

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder

internal object HudIconQItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return MaterialDrawableBuilder.IconValue.q
    }
}
