/*
 * On each animation frame this moves slider.r to the animated Y and slider.u to that Y plus
 * offset, keeps both left edges, and invalidates.
 */
package slider

import android.animation.ValueAnimator
import com.ramotion.fluidslider.FluidSlider

class SliderUpdateListenerA(val slider: FluidSlider, val offset: Float) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val currentY = animation.animatedValue as Float
        slider.r.offsetTo(slider.r.left, currentY)
        slider.u.offsetTo(slider.u.left, currentY + offset)
        slider.invalidate()
    }
}
