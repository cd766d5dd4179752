/*
 * Each draw stamps the image centred on the point and records the point.
 */
package tools

import android.graphics.Bitmap
import android.graphics.PointF

/** Stamps its image centred on the touch point; stamps keeps where it was placed. */
class SealTool(data: PaintingRenderData) : Tool(data) {
    var stamp: Bitmap? = null
    val stamps = mutableListOf<PointF>()

    override fun draw(point: PointF): Bitmap? {
        // Without a stamp image, nothing is drawn or recorded and null is returned.
        val image = stamp ?: return null
        data.canvas.drawBitmap(image, point.x - image.width / 2f, point.y - image.height / 2f, null)
        stamps.add(PointF(point.x, point.y))
        return data.layer
    }
}
