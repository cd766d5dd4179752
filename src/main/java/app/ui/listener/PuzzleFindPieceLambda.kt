/*
 * Picks the puzzle piece under a touch point in the piece list and starts dragging it. The point
 * is shifted into the list's coordinates, the child view found there gives an adapter position,
 * and that item becomes the activity's current piece; a touch on empty space sets it to null.
 */
package app.ui.listener

import android.graphics.PointF
import android.view.HapticFeedbackConstants
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity
import kotlin.jvm.functions.Function1

class PuzzleFindPieceLambda(private val activity: PuzzleEditActivity) :
    Function1<PointF, Unit> {

    override fun invoke(srcPoint: PointF) {
        // translate the screen point into the piece list's coordinates
        val x = srcPoint.x - activity.recyclerBounds.left
        // Example: touch (300, 900) with bounds left 20 and top 800 gives (280, 100).
        val y = srcPoint.y - activity.recyclerBounds.top
        val targetView = activity.binding.recyclerPieces.findChildViewUnder(x, y)
        activity.currentPuzzlePiece = targetView?.let { tv ->
            tv.performHapticFeedback(
                HapticFeedbackConstants.LONG_PRESS,
                HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
            )
            val position = activity.binding.recyclerPieces.getChildViewHolder(tv).adapterPosition
            activity.puzzleEditAdapter.getItem(position)
        }
        if (activity.currentPuzzlePiece != null) {
            // Layout is suppressed so the list does not lay out or scroll during the drag;
            // startDragPiece gets the unshifted screen point.
            activity.binding.recyclerPieces.suppressLayout(true)
            activity.startDragPiece(activity.currentPuzzlePiece!!, srcPoint)
        }
    }
}
