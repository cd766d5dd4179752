/*
 * Click handler for the detail screen's left arrow. It pulses the arrow image and moves the pager
 * grid one page back.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingCategoryDetailActivity
import com.priderix.kids.painting.ui.view.pagerlayoutmanager.PagerGridLayoutManager

class PaintingPrevClickListener(
    private val activity: PaintingCategoryDetailActivity,
    private val pagerLayoutManager: PagerGridLayoutManager
) :
    ClickListenerBase() {
    override fun onClick(v: View?) {
        // Scale on both axes runs 1 → 0.8 → 1, giving an 80% dip and return over the 300 ms set
        // below.
        val easeInOut1 =
            ObjectAnimator.ofFloat(activity.binding.ivDetailLeft, "scaleX", 1f, 0.8f, 1.0f)
        val easeInOut2 =
            ObjectAnimator.ofFloat(activity.binding.ivDetailLeft, "scaleY", 1f, 0.8f, 1.0f)


        val easeIn = AnimatorSet()
        easeIn.playTogether(easeInOut1, easeInOut2)
        easeIn.duration = 300
        easeIn.start()
        // The scroll runs alongside the pulse. currentPage() - 1 is passed on without checking for
        // page 0.
        pagerLayoutManager.scrollToPage(pagerLayoutManager.currentPage() - 1)
    }
}
