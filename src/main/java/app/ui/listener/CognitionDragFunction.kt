/*
 * Follows a drag for the piece chosen on press. It moves that piece's stored hint view with
 * ImageAnchorOffset, using the current touch and the offset saved at pickup, and does nothing when
 * no piece is selected.
 */
package app.ui.listener

import android.graphics.PointF
import com.priderix.kids.painting.ui.activity.CognitionEditActivity

/**
 * @description 认知画板的零片拖动功能
 *
 */
class CognitionDragFunction(private val activity: CognitionEditActivity) : Function1<PointF, Unit> {

    override fun invoke(touch: PointF) {
        activity.run {
            currentPiece?.let {
                val piece = shapePieces[it]
                val view = piece?.imageView
                val touchedPoint = piece?.point

                if (view != null && touchedPoint != null) {
                    ImageAnchorOffset(touch)(view, touchedPoint)
                }
            }
        }

    }

}
