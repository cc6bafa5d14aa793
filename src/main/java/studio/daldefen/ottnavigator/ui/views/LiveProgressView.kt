/*
 * Draws a horizontal bar from two plain views whose layout weights show how much of a program has
 * elapsed. The bar starts at 40 to 60 until the first update. updateProgress finds the current
 * time in seconds, corrected by the crash reporter's clock offset and an optional shift. It
 * converts that time into a percentage of the program's duration, clamps it to 0 through 100, and
 * writes two weights that always sum to 100. The companion's static helpers let Java callers apply
 * the default shift.
 */
package studio.daldefen.ottnavigator.ui.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import app.channel.Program
import app.config.CrashReporter
import app.settings2.AppUi
import wl.ztv.R
import kotlin.math.max
import kotlin.math.min

class LiveProgressView(context: Context, attr: AttributeSet?) : LinearLayout(context, attr) {

    val elapsedView: View
    val remainingView: View

    init {
        orientation = HORIZONTAL
        elapsedView = View(context).apply {
            alpha = 0.5f
            background = ColorDrawable(AppUi.getThemeColor(context, R.attr.fg_normal))
        }
        addView(elapsedView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 40f).apply {
            setMargins(1, 1, 1, 1)
        })

        remainingView = View(context).apply {
            alpha = 0.25f
            background = ColorDrawable(AppUi.getThemeColor(context, R.attr.bg_dark))
        }
        addView(remainingView, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 60f).apply {
            setMargins(1, 1, 1, 1)
        })
    }

    fun updateProgress(
        program: Program,
        timeShift: Long = 0
    ) {
        // Subtracting timeShift moves "now" back, so shifted playback shows progress for the
        // earlier moment.
        var nowSeconds: Int =
            ((System.currentTimeMillis() + CrashReporter.clockOffset - timeShift) / 1000).toInt()
        // For example, start 1000, duration 600 and now 1300 give 0.5, so both views get a weight
        // of 50; programs that are not timed stay at 0.
        val fraction = if (program.isNotTimed()) 0f else (nowSeconds - program.start).toFloat() / program.duration().toFloat()
        val f = 100 * fraction
        // Clamping keeps the bar empty before the start and full after the end.
        val processed = max(0f, min(100f, f))

        val elapsedLayoutParams = elapsedView.layoutParams as LayoutParams
        elapsedLayoutParams.weight = processed
        // Reassigning the params is what makes the new weight take effect.
        elapsedView.layoutParams = elapsedLayoutParams

        val remainingLayoutParams = remainingView.layoutParams as LayoutParams
        remainingLayoutParams.weight = 100f - processed
        remainingView.layoutParams = remainingLayoutParams
    }

    companion object{
        const val initialValue = 0

        // Java forms of updateProgress with its default time shift (bit 2 of mask: no shift).
        @JvmStatic fun `bind$default`(view: LiveProgressView, program: Program, timeShift: Long, mask: Int) =
            view.updateProgress(program, if (mask and 2 != 0) 0L else timeShift)

        /**
         * Applies the same mask rule by delegating to the helper above.
         */
        @JvmStatic fun `bindProgram$default`(view: LiveProgressView, program: Program, timeShift: Long, mask: Int) =
            `bind$default`(view, program, timeShift, mask)
    }
}
