/*
 * Bounces the left arrow of a PaintingCategoryActivity and moves its banner back by one item.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.PaintingCategoryActivity

class PaintingCategoryLeftClickListener(private val activity: PaintingCategoryActivity) : ClickListenerBase() {
	override fun onClick(v: View) {
		val animatorX = ObjectAnimator.ofFloat(activity.binding.ivCategoryLeft, "scaleX", 1.0f, 0.8f, 1.0f)
		val animatorY = ObjectAnimator.ofFloat(activity.binding.ivCategoryLeft, "scaleY", 1.0f, 0.8f, 1.0f)
		val animatorSet = AnimatorSet()
		animatorSet.playTogether(animatorX, animatorY)
		animatorSet.setDuration(300)
		animatorSet.start()
		val currentItem = activity.binding.banner.getCurrentItem()// 获取当前项的索引
		// Steps back from the current index, for example from item 3 to item 2; unlike the back
		// buttons, the move happens at once while the bounce is still running.
		activity.binding.banner.setCurrentItem(currentItem - 1)
    }
}
