package app.ui.listener

import android.graphics.Point
import android.graphics.PointF
import android.widget.ImageView

/** Anchors an image view by translating it to the specified anchor. */
internal class ImageAnchorOffset(private val anchor: PointF) : (ImageView, Point) -> ImageView {
    override operator fun invoke(
        target: ImageView,
        offsets: Point,
    ): ImageView {
        // Example: anchor (100, 50) with offsets (20, 10) translates the view to (80, 40).
        target.translationX = anchor.x - offsets.x
        target.translationY = anchor.y - offsets.y
        return target
    }
}
