/*
 * Runnable that clears the activity's fade image drawable and sets its alpha back to 1, fully
 * opaque.
 */
package app.ui.listener

import com.priderix.kids.painting.ui.activity.PianoActivity

class PianoClearTask(private val activity:PianoActivity) : Runnable {
    override fun run() {
        activity.binding.apply {
            ivFadeImage.setImageDrawable(null)
            ivFadeImage.alpha = 1f
        }
    }
}
