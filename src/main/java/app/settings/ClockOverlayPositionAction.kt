/*
 * Applies the saved clock overlay position to the current-time overlay of an open PlayerActivity,
 * either hiding it or re-anchoring it inside its FrameLayout; any other activity is ignored.
 */
package app.settings

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import studio.daldefen.ottnavigator.PlayerActivity

internal object ClockOverlayPositionAction : Function1<ServiceSetupState, Any> {
    override fun invoke(p0: ServiceSetupState): Any {
        if (p0.activity is PlayerActivity) {
            // The saved string is looked up in overlayPositionLabels, and a missing key yields 0,
            // so an unknown saved value hides the clock.
            val position = Settings.overlayPositionLabels.get(Settings.clockOverlayPosition.getString()) ?.first ?: 0
            (p0.activity as PlayerActivity).layerOverlayView.current_time_overlay.apply {
                if (position == 0) {
                    visibility = View.GONE
                }
                else {
                    val params = layoutParams as FrameLayout.LayoutParams
                    // A code outside 1..6 matches no branch, so the gravity stays as it was while
                    // the view is still made visible.
                    when (position) {
                        1 -> params.gravity = Gravity.RIGHT or Gravity.TOP
                        2 -> params.gravity = Gravity.RIGHT or Gravity.BOTTOM
                        3 -> params.gravity = Gravity.LEFT or Gravity.BOTTOM
                        4 -> params.gravity = Gravity.LEFT or Gravity.TOP
                        5 -> params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
                        6 -> params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
                    }
                    // Reassigning layoutParams makes the view lay out again with the changed
                    // gravity, which editing the params object alone does not request.
                    layoutParams = params
                    visibility = View.VISIBLE
                }
            }
        }
        return Unit
    }
}
