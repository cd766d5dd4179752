/*
 * Update listener that moves a view in a straight line from (initX, initY) by the deltas (dx, dy)
 * as the animated fraction goes from 0 to 1. It fades alpha to 1 minus the fraction. At exactly 1
 * it sets the view to GONE and restores alpha to 1. Every mode value takes the same steps.
 */
package app.ui.listener

import android.animation.ValueAnimator
import android.view.View
import android.widget.ImageView

class TranslateFadeUpdateListener(private val view: ImageView, private val initX : Float, private val dx : Float, private val initY: Float, private val dy : Float, private val mode : Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when(mode){
            0 -> {
                // Example: with dx 100 and fraction 0.25, translationX becomes initX + 25 and
                // alpha becomes 0.75.
                val percent = animation?.animatedValue as Float
                view.translationX = initX + percent * dx
                view.translationY = initY + percent * dy

                if(percent == 1f){
                    view.visibility = View.GONE
                    view.alpha = 1f
                }else
                    view.alpha = 1f - percent
            }
            else -> {
                val percent = animation?.animatedValue as Float
                view.translationX = initX + percent * dx
                view.translationY = initY + percent * dy

                if(percent == 1f){
                    view.visibility = View.GONE
                    view.alpha = 1f
                }else
                    view.alpha = 1f - percent
            }
        }
    }
}
