/*
 * On each frame the Float animated value becomes the top of slider.r and, plus offset, of
 * slider.u; left edges stay, then the slider redraws.
 */
package slider

import android.animation.ValueAnimator
import com.ramotion.fluidslider.FluidSlider

class SliderUpdateListenerB(val slider: FluidSlider, val offset: Float) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(updatedAnimation: ValueAnimator) {
        val animatedValue = updatedAnimation.animatedValue as Float
        slider.r.offsetTo(slider.r.left, animatedValue)
        slider.u.offsetTo(slider.u.left, animatedValue + offset)
        slider.invalidate()
    }
}
