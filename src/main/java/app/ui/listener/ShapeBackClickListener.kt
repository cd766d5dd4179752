/*
 * On click, scales the back button down to 80% and back over 300 ms. After 400 ms it posts
 * ActivityAnimTask with argument 3 on that same button.
 */
package app.ui.listener

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import app.ui.callback.ClickListenerBase
import com.priderix.kids.painting.ui.activity.SelectCognitionShapeActivity

class ShapeBackClickListener(private val activity: SelectCognitionShapeActivity) :
    ClickListenerBase() {
    override fun onClick(v: View?) {
        val targetView = activity.binding.ivBack
        val scaleDownX = ObjectAnimator.ofFloat(targetView, "scaleX", 1f, 0.8f, 1f)
        val scaleDownY = ObjectAnimator.ofFloat(targetView, "scaleY", 1f, 0.8f, 1f)
        val scaleDown = AnimatorSet()
        scaleDown.playTogether(scaleDownX, scaleDownY)
        scaleDown.duration = 300
        scaleDown.start()
        // The 400 ms delay exceeds the 300 ms pulse, so the task starts after the pulse ends.
        activity.binding.ivBack.postDelayed(ActivityAnimTask(activity,3), 400)
    }
}
