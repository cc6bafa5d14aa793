/*
 * Shows a dialog that hosts a search panel and routes the panel's callbacks. Choosing a program
 * looks up its channel, and choosing a channel passes it on. Either path, like a reload, closes
 * the dialog.
 */
package app.player2

import android.app.Activity
import android.view.ViewGroup
import app.catalog.PlaybackManager
import app.channel.Channel
import app.channel.Program
import app.channellist.PanelCallbacks
import app.channellist.SearchPanel
import wl.ztv.R

class ListBrowserDialog(val rows: PanelCallbacks<*, *>,
                        val onItemClick: ((Channel, Program) -> Unit)? = null,
                        val onChoice: ((Channel) -> Unit)? = null) : BaseDialog(20) {

    override fun getLayoutId(): Int = R.layout.d_list_browser

    override fun show(activity: Activity) {
        super.show(activity)
        // dialog is expected to be created by super.show; the !! throws if it is still null.
        val root = dialog!!.findViewById<ViewGroup>(R.id.root_layer)
        dialog!!.show()

        // If the lookup returns null, the dialog stays open and onItemClick is not called.
        rows.onChannelInfo = { o ->
            val program = o as Program
            val channel = PlaybackManager.sourceService.findProgram(program.key)
            if (channel != null) {
                dialog!!.dismiss()
                onItemClick?.invoke(channel, program)
            }
        }
        rows.onProgramInfo = { o ->
            val channel = o as Channel
            dialog!!.dismiss()
            onChoice?.invoke(channel)
        }
        rows.onReload = { dialog!!.dismiss() }
        // The panel receives rows after all three callbacks are assigned.
        SearchPanel(root, activity, rows)
    }
}
