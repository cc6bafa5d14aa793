/*
 * Resizes a video view and its FrameLayout container to fit an available area under one of eight
 * numbered scale modes. applyScaling picks a target size for the mode and lets an optional
 * customScaler adjust it. It then derives the view size from the original-to-current video ratio
 * and clamps the container to the area. The params are applied later by a ScaleRunnable posted on
 * CrashReporter.handler, which skips the work if the view is collected or detached by then.
 */
package app.preview

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.config.TaskRunner as CrashReporter
import app.settings.Settings
import java.lang.ref.WeakReference
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

object ScaleLayouter {
    /** The VOD player's name for [applyScaling]. */
    fun layout(
        originalWidth: Int,
        originalHeight: Int,
        currentWidth: Int,
        currentHeight: Int,
        aspectRatio: Double,
        availableWidth: Double,
        availableHeight: Double,
        scaleMode: Int,
        customScaler: ((Double, Double) -> Pair<Double, Double>)?,
        targetView: View,
        containerLayout: FrameLayout
    ) = applyScaling(
        originalWidth, originalHeight, currentWidth, currentHeight, aspectRatio, availableWidth,
        availableHeight, scaleMode, customScaler, targetView, containerLayout
    )

    fun applyScaling(
        originalWidth: Int,
        originalHeight: Int,
        currentWidth: Int,
        currentHeight: Int,
        aspectRatio: Double,
        availableWidth: Double,
        availableHeight: Double,
        scaleMode: Int,
        customScaler: ((Double, Double) -> Pair<Double, Double>)?,
        targetView: View,
        containerLayout: FrameLayout
    ) {
        // An original dimension of 1 or less counts as unknown video size, so the layout is left
        // unchanged.
        if (originalWidth <= 1 || originalHeight <= 1) return

        val availWidth = availableWidth
        val availHeight = availableHeight

        val ratio = availWidth / availHeight

        var targetW: Double
        var targetH: Double

        when (scaleMode) {
            1 -> {
                // Mode 1 fits inside the area: a 1920x1080 area (ratio 1.78) with aspectRatio 2.0
                // keeps width 1920 and gets height 960.
                if (ratio < aspectRatio) {
                    targetW = availWidth
                    targetH = availWidth / aspectRatio
                } else {
                    targetH = availHeight
                    targetW = availHeight * aspectRatio
                }
            }
            2 -> {
                targetW = availWidth
                targetH = availHeight
            }
            // Mode 3 fills the width and lets height follow aspectRatio, so it can exceed the
            // area; mode 4 enlarges that by a further 20%.
            3 -> {
                targetW = availWidth
                targetH = availWidth / aspectRatio
            }
            4 -> {
                targetW = availWidth * 1.2
                targetH = (availWidth / aspectRatio) * 1.2
            }
            5 -> {
                // For a 1920-wide area extraH is 280, so the width grows to 2200 and the height to
                // 2200/aspectRatio, keeping the ratio.
                val extraH = (availWidth / 1920) * 280.0
                targetW = availWidth + extraH
                targetH = (availWidth / aspectRatio) + (extraH / aspectRatio)
            }
            6 -> {
                // For a 1080-high area, 340 is added to the height and about 113 times aspectRatio
                // to the width.
                val extraW = (availHeight / 1080) * 340.0
                val extraH = extraW / 3
                targetW = availWidth + (extraH * aspectRatio)
                targetH = availHeight + extraW
            }
            7 -> {
                val extraH = (availHeight / 1080) * 120
                val extraW = (availWidth / 1920) * 240
                targetW = availWidth + extraW
                targetH = availHeight + extraH
            }
            8 -> {
                targetW = availWidth * 0.8
                targetH = availHeight * 0.8
            }
            else -> throw IllegalArgumentException("$scaleMode is unsupported as scaling mode")
        }

        if (customScaler != null) {
             val scaledPair = customScaler(targetW, targetH)
             targetW = scaledPair.first
             targetH = scaledPair.second
        }

        val videoParams = targetView.layoutParams
        // Scales by original over current size: original width 1920, current 1280 and targetW 1280
        // give ceil(1920*1280/1280) = 1920.
        videoParams.width = ceil((originalWidth * targetW) / currentWidth).toInt()
        videoParams.height = ceil((originalHeight * targetH) / currentHeight).toInt()

        val containerLp = containerLayout.layoutParams as FrameLayout.LayoutParams
        containerLp.width = Math.floor(min(availWidth, targetW)).toInt()

        // The container height is reduced by the original-to-current height gap times aspectRatio,
        // then by Settings.PLAYER_HEIGHT_OFFSET as well.
        val heightDiff = ceil(abs(originalHeight - currentHeight) * aspectRatio)
        containerLp.height = (Math.floor(min(availHeight, targetH - heightDiff)).toInt()) - Settings.PLAYER_HEIGHT_OFFSET.intValue()
        containerLp.leftMargin = 0
        containerLp.topMargin = 0
        containerLp.rightMargin = 0
        containerLp.bottomMargin = 0
        containerLp.gravity = Gravity.CENTER

        // Post update
        val delay = (-1).toLong()
        val runnable = ScaleRunnable(null, WeakReference(targetView), null, containerLayout, containerLp, targetView, videoParams)
        // delay is -1 here, so the plain post branch is the one taken.
        if (delay <= 0L) {
            CrashReporter.handler.post(runnable)
        } else {
            CrashReporter.handler.postDelayed(runnable, delay)
        }
    }

    class ScaleRunnable constructor(
        extraRef: WeakReference<*>?,
        val viewRef: WeakReference<View>?,
        callbackRef: WeakReference<*>?,
        val containerLayout: FrameLayout,
        val containerParams: FrameLayout.LayoutParams,
        val targetView: View,
        val videoParams: ViewGroup.LayoutParams
    ) : Runnable {
        override fun run() {
            try {
                if (viewRef != null) {
                    // Skip when the view is gone or detached
                    val view = viewRef.get() ?: return
                    if (!view.isAttachedToWindow) return
                }
                // The container gets its params before the view, then the view is invalidated so
                // it redraws at its new size.
                containerLayout.layoutParams = containerParams
                targetView.layoutParams = videoParams
                targetView.invalidate()
            } catch (e: Exception) {
                CrashReporter.reportError(e, null)
            }
        }
    }
}
