package app.ui.listener

import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView
import app.shape.ShapeItem
import com.priderix.kids.painting.ui.activity.CognitionEditActivity

/**
 * Places a hint image so its anchor lands at the bottom center of the shape item.
 */
class CognitionHintAlignFunction(private val item: ShapeItem, private val activity: CognitionEditActivity) :
    (ImageView, Point) -> ImageView {
    override fun invoke(imageView: ImageView, anchorPoint: Point): ImageView {
        // Bottom center of the item. Left 10, width 40, top 20 and height 30 give (30, 50) before
        // the visibleRect margin.
        val startPoint = PointF(
            item.left + item.width / 2f,
            item.top + item.height
        )
        // 添加边距
        startPoint.offset(activity.visibleRect.left.toFloat(), activity.visibleRect.top.toFloat())
        "alignHintImageToLayout: dstPoint=$startPoint"
        return imageView.apply {
            // The translation moves anchorPoint onto startPoint. Y also adds offsetY.
            translationX = startPoint.x - anchorPoint.x
            translationY = startPoint.y - anchorPoint.y + activity.offsetY
        }
    }
}
