/*
 * Supplies the cfg_play_deny_buffer string, read through the app context, as the denyBuffer
 * entry's title.
 */
package app.settings

import wl.ztv.R

internal object DenyBufferTitleItem : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        return app.playback.AppContext.context().getString(R.string.cfg_play_deny_buffer)
    }
}
