/*
 * Click handler for the detail screen's right arrow. It pulses the arrow image and moves the pager
 * grid one page forward.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity
import com.priderix.kids.painting.ui.view.pagerlayoutmanager.PagerGridLayoutManager

class PaintingNextClickListener(
    private val activity: PaintingCategoryDetailActivity,
    private val pagerLayoutManager: PagerGridLayoutManager
) :
    ClickListenerBase() {
    override fun onClick(v: View?) {
        // Both axes go 1 → 0.8 → 1, so the arrow shrinks to 80% and springs back within the 300 ms
        // set below.
        val easeInOut1 =
            ObjectAnimator.ofFloat(activity.binding.ivDetailRight, "scaleX", 1f, 0.8f, 1.0f)
        val easeInOut2 =
            ObjectAnimator.ofFloat(activity.binding.ivDetailRight, "scaleY", 1f, 0.8f, 1.0f)


        val easeIn = AnimatorSet()
        easeIn.playTogether(easeInOut1, easeInOut2)
        easeIn.duration = 300
        easeIn.start()
        // The scroll starts at once without waiting for the pulse. No bound is checked on
        // currentPage() + 1 here.
        pagerLayoutManager.scrollToPage(pagerLayoutManager.currentPage() + 1)
    }
}
