/*
 * Any kind other than 0 takes the save branch and makes ivBack clickable again. Kind 0 finishes
 * the activity.
 */
package app.ui.listener

import com.priderix.kids.painting.ui.activity.PaintingEditActivity

/** Posted after the back (kind 0: leave the editor) or save (kind 1: back button usable again) press. */
class PaintingEditDelayedAction(private val activity: PaintingEditActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (kind == 0) activity.finish() else activity.binding.ivBack.isClickable = true
    }
}
