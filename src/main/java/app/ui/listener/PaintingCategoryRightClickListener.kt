/*
 * Pages the category banner forward by one item when the right arrow is tapped, while the arrow
 * pulses to 80% size and back over 300 ms.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity

class PaintingCategoryRightClickListener(private val activity: PaintingCategoryActivity) :
    ClickListenerBase() {

    override fun onClick(v: View) {
        val scaleXAnimator =
            ObjectAnimator.ofFloat(activity.binding.ivCategoryRight, "scaleX", 1f, 0.8f, 1f)
        val scaleYAnimator =
            ObjectAnimator.ofFloat(activity.binding.ivCategoryRight, "scaleY", 1f, 0.8f, 1f)
        val animatorSet = AnimatorSet()
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator)
        animatorSet.duration = 300
        animatorSet.start()

        // The page change starts at once, alongside the pulse; e.g. item 2 becomes 3. No upper
        // bound is checked here.
        val currentItem = activity.binding.banner.currentItem
        activity.binding.banner.setCurrentItem(currentItem + 1)
    }
}
