/*
 * Moves a hint view so the given source point lands on the bottom-center of the target layout,
 * after converting that anchor with the activity's convertLayoutPoint, then brings the hint
 * container in front of its siblings.
 */
package app.ui.listener

import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView
import com.priderix.kids.painting.ui.activity.PuzzleEditActivity
import kotlin.jvm.functions.Function2
import puzzle.Layout

class AlignHintLambda(private val dstLayout: Layout, private val activity: PuzzleEditActivity) :
    Function2<ImageView, Point, Unit> {

    override fun invoke(alignView: ImageView, srcPoint: Point) {
        // The anchor is the horizontal center and bottom edge: x=100, width=40, y=50, height=20
        // gives (120, 70).
        val dstPointF =
            PointF(dstLayout.x + dstLayout.width / 2f, dstLayout.y.toFloat() + dstLayout.height)
        val dstPoint = activity.convertLayoutPoint(dstPointF)
        alignView.translationX = dstPoint.x - srcPoint.x
        alignView.translationY = dstPoint.y - srcPoint.y
        activity.binding.hintContainer.bringToFront()
    }
}
