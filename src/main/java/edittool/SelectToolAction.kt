/*
 * Runs the tool selection the kind asks for on the painting view, through its companion extension
 * functions.
 */
package edittool

import com.priderix.kids.painting.ui.view.edit.PaintingEditView
import com.priderix.kids.painting.ui.view.edit.PaintingEditView.Companion.selectErase
import com.priderix.kids.painting.ui.view.edit.PaintingEditView.Companion.selectMagicStick

/** Posted by the tool bar: kind 2 selects the eraser, kind 1 the magic stick. */
class SelectToolAction(private val view: PaintingEditView, private val kind: Int) : Runnable {
    override fun run() {
        // Any kind other than 2, not only 1, selects the magic stick.
        if (kind == 2) view.selectErase() else view.selectMagicStick()
    }
}
