/*
 * Sets an ImageView's translation to the target position minus the given point, replacing any
 * earlier translation, and returns the same view for chaining.
 */
package app.ui.listener

import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView

// 将图片按锚点移动到目标位置
class ImageTranslateToAnchorAction(private val targetPosition: PointF) : (ImageView, Point) -> ImageView {
    override fun invoke(imageView: ImageView, point: Point): ImageView {
        imageView.translationX = targetPosition.x - point.x
        imageView.translationY = targetPosition.y - point.y
        return imageView
    }
}
