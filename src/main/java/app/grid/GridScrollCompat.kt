package app.grid

import androidx.leanback.widget.BaseGridView

// The served leanback (1.0.0) has no smooth-scroll tuning on BaseGridView; newer leanback
// versions declare these as members, which then win over these extensions. Until then the
// grid keeps leanback 1.0.0's fixed scroll speed and pending-move limit.

/** Scroll-speed tuning of GridItemController.applyScrollState; no effect on leanback 1.0.0. */
fun BaseGridView.setSmoothScrollSpeedFactor(factor: Float) {
}

/** Pending-move limit of GridItemController.applyScrollState; no effect on leanback 1.0.0. */
fun BaseGridView.setSmoothScrollMaxPendingMoves(moves: Int) {
}
