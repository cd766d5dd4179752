package app.ui.listener

import android.graphics.Point
import android.graphics.PointF
import android.view.View
import android.widget.ImageView

/** Anchors an image view by translating it to the specified anchor and making it a visible image. */
internal class ImageAnchorShower(private val anchor: PointF) : (ImageView, Point) -> ImageView {
    override operator fun invoke(
        target: ImageView,
        offsets : Point,
    ): ImageView {
        // Example: anchor (100, 50) with offsets (20, 10) gives a translation of (80, 40).
        target.translationX = anchor.x - offsets.x
        target.translationY = anchor.y - offsets.y
        // Shown and raised within its parent so that sibling views do not cover it.
        target.visibility = View.VISIBLE
        target.bringToFront()
        return target
    }
}
