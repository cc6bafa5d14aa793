/*
 * Waits for the first layout of the host's VerticalGridView, then hides it. In the same
 * FrameLayout parent it adds four VerticalGridOttView columns, each half the original width and
 * full height. Their controllers are stored in host.gridControllers under keys 1 to 4.
 */
package app.player2

import android.view.View
import android.widget.FrameLayout
import androidx.leanback.widget.VerticalGridView
import app.grid.GridItemController
import studio.daldefen.ottnavigator.ui.views.VerticalGridOttView

class GridLayoutListener(val host: GridRowController, val gridView: VerticalGridView) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregistering at once means the columns are built on a single layout pass, not on every
        // later relayout.
        v.removeOnLayoutChangeListener(this)
        // The measured width is saved before hiding because createHolder sizes each new column
        // from host.gridWidth.
        host.gridWidth = gridView.width
        gridView.visibility = View.GONE

        val layout = gridView.parent as FrameLayout

        host.gridControllers = mapOf(
                createHolder(1, host, layout),
                createHolder(2, host, layout),
                createHolder(3, host, layout),
                createHolder(4, host, layout)
        )
    }

    private fun createHolder(id: Int, host: GridRowController, layout: FrameLayout): Pair<Int, GridItemController<Any>> {
        val gridView = VerticalGridOttView(host.activity)
        gridView.clipChildren = false
        gridView.clipToPadding = false

        layout.addView(gridView, host.gridWidth / 2, FrameLayout.LayoutParams.MATCH_PARENT)
        return id to host.createGridController(gridView, id)
    }
}
