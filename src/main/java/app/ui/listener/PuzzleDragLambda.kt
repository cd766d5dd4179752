/*
 * Moves the selected puzzle piece during a drag: for each drag point it looks up the activity's
 * current piece in pieceMap and passes the piece's image view and stored point to an
 * ImageTranslateToAnchorAction built from that drag point.
 */
package app.ui.listener

import android.graphics.PointF
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity
import kotlin.jvm.functions.Function1

class PuzzleDragLambda(private val activity: PuzzleEditActivity) : Function1<PointF, Unit> {

    override fun invoke(dragPoint: PointF) {
        val currentPuzzleKey = activity.currentPuzzlePiece
        if (currentPuzzleKey != null) {
            val currentItem = activity.pieceMap[currentPuzzleKey]
            val pieceView = currentItem?.imageView
            val anchor = currentItem?.point
            val action = ImageTranslateToAnchorAction(dragPoint)
            // Nothing moves when no piece is selected, the piece is missing from pieceMap, or its
            // view or point is null.
            if (pieceView != null && anchor != null) {
                action.invoke(pieceView, anchor)
            }
        }
    }
}
