/*
 * One listener class serves two targets. The private constructor admits only the two types the
 * public constructors take, so the when covers every case.
 */
package app.dialogs.listeners

import android.view.View
import com.priderix.kids.painting.ui.dialog.GetMagnetDialog
import com.priderix.kids.painting.ui.view.bubble.BubbleView

/** A tap on the get-magnet dialog's background dismisses it; a tap on a bubble pops it. */
class MagnetBackgroundClick private constructor(private val target: Any) : View.OnClickListener {
    constructor(dialog: GetMagnetDialog) : this(dialog as Any)
    constructor(bubbleView: BubbleView) : this(bubbleView as Any)

    override fun onClick(v: View) {
        when (target) {
            is GetMagnetDialog -> target.dismiss()
            is BubbleView -> {
                // Explodes the tapped view first, then tells finishedListener, if set, to reset.
                target.explodeView(v)
                target.finishedListener?.onBubbleReset()
            }
        }
    }
}
