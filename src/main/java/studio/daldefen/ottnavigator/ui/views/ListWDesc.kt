/*
 * Inflates a list beside two description panels and splits the row width between them using layout
 * weights taken from settings. The list gets the configured percentage. The remainder goes to the
 * right panel, the left panel, or half to each, depending on the position setting. A panel is
 * shown only when descriptions are enabled and its share reaches 30. In edit mode the view uses 55
 * percent with the description on the right and does not read settings.
 */
package studio.daldefen.ottnavigator.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.leanback.widget.VerticalGridView
import app.settings.Settings
import wl.ztv.R

class ListWDesc(context: Context, set: AttributeSet?) : FrameLayout(context, set) {

    val descLeft: ShowDescriptionView
    val descRight: ShowDescriptionView
    val grid: VerticalGridView
    val progressArrow: View

    init {
        inflate(context, R.layout.list_w_desc, this)
        descLeft = findViewById(R.id.item_desc_l)
        descRight = findViewById(R.id.item_desc_r)
        val listHolder = findViewById<View>(R.id.list_holder_int)
        grid = findViewById(R.id.grid)
        progressArrow = findViewById(R.id.progress_arrow)
        // For example, 55 gives the list a weight of 55 and leaves 45 for the description side.
        val percent = if (isInEditMode) 55 else Settings.LIST_WIDTH_PERCENT.getInt()
        val position = if (isInEditMode) -1 else Settings.DESCRIPTION_POSITION.getInt()
        val listHolderLp = listHolder.layoutParams as LinearLayout.LayoutParams
        val descLeftLp = descLeft.layoutParams as LinearLayout.LayoutParams
        val descRightLp = descRight.layoutParams as LinearLayout.LayoutParams
        // -1: description on the right, 0: on both sides, 1: on the left
        when (position) {
            -1 -> {
                descLeftLp.weight = 0f
                descRightLp.weight = 100f - percent.toFloat()
                listHolderLp.weight = percent.toFloat()
            }

            0 -> {
                listHolderLp.weight = percent.toFloat()
                // With 55 percent, each side gets 22.5, which is below 30, so the check further
                // down hides both panels.
                descRightLp.weight = (100f - percent.toFloat()) / 2f
                descLeftLp.weight = descRightLp.weight
            }

            1 -> {
                descLeftLp.weight = 100f - percent.toFloat()
                descRightLp.weight = 0f
                listHolderLp.weight = percent.toFloat()
            }
        }
        if (!isInEditMode && !Settings.SHOW_DESCRIPTION.getBoolean()) {
            descLeft.visibility = View.INVISIBLE
            descRight.visibility = View.INVISIBLE
        } else {
            if (descLeftLp.weight < 30f && descRightLp.weight < 30f) {
                descLeft.visibility = View.INVISIBLE
                descRight.visibility = View.INVISIBLE
            } else if (descRightLp.weight >= 30f) {
                descLeft.visibility = View.INVISIBLE
                descRight.visibility = View.VISIBLE
            } else {
                descLeft.visibility = View.VISIBLE
                descRight.visibility = View.INVISIBLE
            }
        }
        // The params are assigned back so the changed weights take effect on the next layout.
        listHolder.layoutParams = listHolderLp
        descLeft.layoutParams = descLeftLp
        descRight.layoutParams = descRightLp
    }

}
